/*
 * Translates raw key codes into game action values for a full-screen game canvas, and reports the
 * canvas size. getGameAction first gives a few negative key codes fixed values. It then maps
 * keypad digits, star and pound through its own table while useKeypadActions is set, and defers
 * other keys to the platform mapping.
 */
package com.ralvidor.ui.game;

import javax.microedition.lcdui.game.GameCanvas;

/**
 * Handles proper key mapping when part of a game.
 */
public class KeyMappingGameCanvas extends GameCanvas
{

    /**
     * While true, digit, star and pound keys use the fixed table in getGameAction instead of the
     * platform mapping.
     */
    private boolean useKeypadActions = true;

    public KeyMappingGameCanvas( )
    {
        // Passing false keeps normal key event delivery, so keyPressed and similar callbacks still
        // fire.
        super( false );
        setFullScreenMode( true );
    }


    public final int getGameAction( int keyCode )
    {
        // Zero means no action, and stays the result for keys nothing below matches.
        int gameAction = 0;

        // Negative device key codes map to custom action values
        if( keyCode == -6 )
        {
            gameAction = 30;
        }

        if( keyCode == -7 )
        {
            gameAction = 31;
        }

        if( keyCode == -8 )
        {
            gameAction = 666;
        }

        if( keyCode == -11 )
        {
            gameAction = 29;
        }

        // Keypad keys yield no action while keypad actions are disabled
        if( gameAction == 0 && ( useKeypadActions || !( ( keyCode >= '0' && keyCode <= '9' ) || keyCode == '*' || keyCode == '#' ) ) )
        {
            // With keypad actions on, '2' yields UP and '5' yields FIRE, while unlisted digits
            // such as '1' stay 0.
            if( useKeypadActions && ( ( keyCode >= '0' && keyCode <= '9' ) || keyCode == '*' || keyCode == '#' ) )
            {
                switch( keyCode )
                {
                    case '*':
                        gameAction = KEY_STAR;
                        break;
                    case '#':
                        gameAction = KEY_POUND;
                        break;
                    case '2':
                        gameAction = UP;
                        break;
                    case '4':
                        gameAction = LEFT;
                        break;
                    case '5':
                        gameAction = FIRE;
                        break;
                    case '6':
                        gameAction = RIGHT;
                        break;
                    case '8':
                        gameAction = DOWN;
                        break;
                }
            } else
            {
                try
                {
                    // The platform mapping throws IllegalArgumentException for codes it rejects,
                    // so those become 0 instead of escaping to the caller.
                    gameAction = super.getGameAction( keyCode );
                } catch( IllegalArgumentException iae )
                {
                    gameAction = 0;
                }
            }
        }

        return gameAction;
    }


    public final int getScreenWidth( )
    {
        return getWidth( );
    }


    public final int getScreenHeight( )
    {
        return getHeight( );
    }
}
