/*
 * Stands in for the web-page progress bar the web page names (setWebProgress), a library no
 * registry serves: a thin horizontal progress bar, hidden once the page has loaded.
 */
package me.jingbin.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class WebProgress extends ProgressBar {
    public WebProgress(Context context) {
        this(context, null);
    }

    public WebProgress(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    /** The page's load progress, 0 to 100. */
    public void setWebProgress(int progress) {
        setProgress(progress);
        setVisibility(progress >= 100 ? GONE : VISIBLE);
    }
}
