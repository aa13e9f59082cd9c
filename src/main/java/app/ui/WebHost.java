package app.ui;

/**
 * A screen that hosts a WebView: SurfWeb and UploadImageSearch. The web callbacks (NavigationClient,
 * WebChromeDelegate, DownloadFileListener) take a host and cast it to the screen their kind names.
 */
public interface WebHost {
}
