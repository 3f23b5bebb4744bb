package es.voghdev.pdfviewpager.library.remote;

/**
 * Stand-in for es.voghdev.pdfviewpager.library.remote.DownloadFile of the pdfviewpager library
 * (es.voghdev.pdfviewpager:library, not served by any registry here): downloads a URL into a
 * local file and reports progress and the outcome to a Listener on the main thread.
 */
public interface DownloadFile {
    void download(String url, String destinationPath);

    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
