package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.io.File;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.remote.DownloadFileUrlConnectionImpl;

/**
 * Stand-in for es.voghdev.pdfviewpager.library.RemotePDFViewPager of the pdfviewpager library
 * (es.voghdev.pdfviewpager:library, not served by any registry here). A ViewPager that first
 * downloads the PDF at a URL into the cache folder, under the URL's last path segment, and
 * reports to the listener; the listener's onSuccess then sets a PDFPagerAdapter for the file.
 */
public class RemotePDFViewPager extends ViewPager {

    public RemotePDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RemotePDFViewPager(Context context, String pdfUrl, DownloadFile.Listener listener) {
        super(context);
        String fileName = pdfUrl.substring(pdfUrl.lastIndexOf('/') + 1);
        String destination = new File(context.getCacheDir(), fileName).getAbsolutePath();
        new DownloadFileUrlConnectionImpl(listener).download(pdfUrl, destination);
    }
}
