// Stand-in for the Nokia UI API, which Nokia phones' firmware supplies; nothing calls its members.
package com.nokia.mid.ui;

/**
 * The Nokia UI API's DirectGraphics declares drawing methods and constants; this stub declares
 * none.
 */
public interface DirectGraphics {
}
