package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for es.voghdev.pdfviewpager:library's RemotePDFViewPager (not served by the registries
 * here): the ViewPager that shows a PDFPagerAdapter. The app only holds it as a field type.
 */
public class RemotePDFViewPager extends ViewPager {
    public RemotePDFViewPager(Context context) {
        super(context);
    }

    public RemotePDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
