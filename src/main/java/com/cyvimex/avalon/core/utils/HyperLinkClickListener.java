/*
 * Callback interface whose single no-argument method reports a hyperlink click.
 */
package com.cyvimex.avalon.core.utils;

public interface HyperLinkClickListener {
    void onHyperLinkClick();
}
