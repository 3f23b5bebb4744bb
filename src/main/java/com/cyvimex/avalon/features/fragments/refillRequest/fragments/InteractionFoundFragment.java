/*
 * Shows a refill request's detail in a WebView, picking the source from the TYPE argument that one
 * of the two newInstance factories packs into the arguments Bundle. onCreate reads the type, the
 * HTML string and the parcelled refill request back out. onCreateView binds the WebView and
 * progress bar. onViewCreated then either renders the HTML directly or builds a message-detail URL
 * from the selected practice and the request's message ID. Only the URL path installs a
 * WebViewClient, which hides the progress bar when a page finishes and reports main-frame load
 * errors through the base fragment; any other type string leaves the WebView empty.
 */
package com.cyvimex.avalon.features.fragments.refillRequest.fragments;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.login.GetPracticeDetailsResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetRefillRequestByTypeResult;
import com.cyvimex.avalon.core.platform.BaseFragment;


public final class InteractionFoundFragment extends BaseFragment {
   public static final InteractionFoundFragment.Companion Companion = new InteractionFoundFragment.Companion(null);
   private GetRefillRequestByTypeResult mRefillRequestByTypeResult;
   /**
    * Display type read from the TYPE argument; onViewCreated branches on "TYPE_INTERACTION_FLAG"
    * versus "TYPE_SURE_SCRIPT", and null or any other value loads nothing.
    */
   private String param;
   private View mView;
   private WebView wvInteraction;
   private ProgressBar mProgressBar;
   /**
    * Built in onViewCreated only on the message path; stays null on the HTML path.
    */
   private String mUrl;
   private String mInteractionData;
   /**
    * Bundle keys shared by the Companion factories, which read them through the new instance, and
    * by onCreate; renaming one side alone makes onCreate read null.
    */
   private final String ARG_PARAM_TYPE = "TYPE";
   private final String ARG_PARAM_SELECTED_REFILL_REQUEST = "ARG_PARAM_SELECTED_REFILL_REQUEST";
   private final String ARG_PARAM_INTERACTION_DATA = "ARG_PARAM_INTERACTION_DATA";

   /**
    * Renders the string as UTF-8 HTML with a null base URL, so relative links in it have no origin
    * to resolve against; this path sets no WebViewClient and never touches the progress bar.
    */
   private final void setWebViewHtml(String mInteractionData) {
      WebView webView = this.wvInteraction;
      WebSettings settings;
      if (webView != null) {
         settings = webView.getSettings();
      } else {
         settings = null;
      }

      // Both steps are null-guarded, so a call before onCreateView has bound the WebView does
      // nothing.
      if (settings != null) {
         settings.setJavaScriptEnabled(true);
      }

      webView = this.wvInteraction;
      if (webView != null) {
         webView.loadDataWithBaseURL(null, mInteractionData, "text/html", "UTF-8", null);
      }

   }

   /**
    * The client is installed before loadUrl so that the callbacks for this first load reach it.
    */
   private final void setWebViewUrl(String mUrl) {
      WebView webView = this.wvInteraction;
      WebSettings settings;
      if (webView != null) {
         settings = webView.getSettings();
      } else {
         settings = null;
      }

      if (settings != null) {
         settings.setJavaScriptEnabled(true);
      }

      webView = this.wvInteraction;
      if (webView != null) {
         webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
               super.onPageFinished(view, url);
               // Hides the spinner shown in onViewCreated; it fires for every finished page,
               // including ones reached by links inside the view.
               ProgressBar progressBar = InteractionFoundFragment.this.mProgressBar;
               if (progressBar != null) {
                  progressBar.setVisibility(View.GONE);
               }

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
               Intrinsics.checkNotNullParameter(view, "view");
               Intrinsics.checkNotNullParameter(description, "description");
               Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
               // Shows the error description to the user through the base fragment.
               InteractionFoundFragment.this.notify$app_release(description);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
               Intrinsics.checkNotNullParameter(view, "view");
               // Keeps every link inside this WebView: the URL is loaded here, and returning true
               // cancels the default handling; a null URL makes checkNotNull throw.
               Intrinsics.checkNotNull(url);
               view.loadUrl(url);
               return true;
            }

            // Newer error callback is forwarded to the legacy overload above for main-frame requests.
            @Override
            @TargetApi(Build.VERSION_CODES.M)
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
               Intrinsics.checkNotNullParameter(view, "view");
               Intrinsics.checkNotNullParameter(req, "req");
               Intrinsics.checkNotNullParameter(rerr, "rerr");
               // Maps the resource error onto the legacy arguments; failures of sub-resources such
               // as images are dropped by the main-frame check and never reach notify.
               int errorCode = rerr.getErrorCode();
               String description = rerr.getDescription().toString();
               String failingUrl = req.getUrl().toString();
               Intrinsics.checkNotNullExpressionValue(failingUrl, "req.url.toString()");
               if (req.isForMainFrame()) {
                  this.onReceivedError(view, errorCode, description, failingUrl);
               }
            }
         });
      }

      webView = this.wvInteraction;
      if (webView != null) {
         webView.loadUrl(mUrl);
      }

   }

   /**
    * Shows the bottom navigation and a toolbar titled with the details string, with back, right
    * and text buttons hidden, so this screen has no toolbar back action.
    */
   private final void showToolbars() {
      this.displayBottomNavBar();
      this.showToolBar(R.string.details);
      this.getToolBar().hideBackButton();
      this.getToolBar().hideRightButton();
      this.getToolBar().hideRight1Button();
      this.getToolBar().hideLeftText();
      this.getToolBar().hideRightText();
   }

   @Override
   public CreationExtras getDefaultViewModelCreationExtras() {
      // Empty extras mean view-model factories get no arguments or saved state from this fragment.
      return CreationExtras.Empty.INSTANCE;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Null only when the fragment was built without a factory; all three fields then stay null
      // and onViewCreated loads nothing.
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         this.param = arguments.getString(this.ARG_PARAM_TYPE);
         this.mInteractionData = arguments.getString(this.ARG_PARAM_INTERACTION_DATA);
         // Present only with the refill-request factory; the HTML factory leaves it null.
         this.mRefillRequestByTypeResult = (GetRefillRequestByTypeResult)arguments.getParcelable(this.ARG_PARAM_SELECTED_REFILL_REQUEST);
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // The inflated view is kept so the two lookups and the return value use the same instance.
      this.mView = inflater.inflate(R.layout.fragment_interaction_found, container, false);
      View rootView = this.mView;
      this.wvInteraction = rootView != null ? (WebView)rootView.findViewById(R.id.wvInteraction) : null;
      rootView = this.mView;
      this.mProgressBar = rootView != null ? (ProgressBar)rootView.findViewById(R.id.mProgressBar) : null;
      return this.mView;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      this.showToolbars();
      // The message branch calls getDataBaseName on this result with no null check, so that branch
      // needs a selected practice.
      GetPracticeDetailsResult practiceDetails = this.getAndroidApplication().getSelectedPracticesDetail();
      GetRefillRequestByTypeResult refillRequest = this.mRefillRequestByTypeResult;
      // Stays null on the HTML path; in the message URL a null ID becomes the text "null".
      String sureScriptMessageID = null;
      if (refillRequest != null) {
         sureScriptMessageID = refillRequest.getSureScriptMessageID();
      }

      String type = this.param;
      if (Intrinsics.areEqual(type, "TYPE_INTERACTION_FLAG")) {
         // String.valueOf turns a missing HTML argument into the literal text "null", which is
         // then rendered.
         this.setWebViewHtml(String.valueOf(this.mInteractionData));
      } else if (Intrinsics.areEqual(type, "TYPE_SURE_SCRIPT")) {
         ProgressBar progressBar = this.mProgressBar;
         // Shown here and hidden by the client's onPageFinished.
         if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
         }

         // The practice database name is sent as both username and password.
         String buildType = "release";
         if (Intrinsics.areEqual(buildType, "release")) {
            // Values are concatenated without URL encoding: database name db1 and message ID 42
            // give username=db1&password=db1&MessageID=42.
            this.mUrl = "https://messages.example/SSMD/SSMessageDetail.aspx?username=" + practiceDetails.getDataBaseName() + "&password=" + practiceDetails.getDataBaseName() + "&MessageID=" + sureScriptMessageID;
         } else if (Intrinsics.areEqual(buildType, "debug")) {
            this.mUrl = "https://messages.example/SSMD/SSMessageDetail.aspx?username=" + practiceDetails.getDataBaseName() + "&password=" + practiceDetails.getDataBaseName() + "&MessageID=" + sureScriptMessageID;
         }

         // String.valueOf turns an unset URL into the literal "null" instead of passing null to
         // loadUrl.
         this.setWebViewUrl(String.valueOf(this.mUrl));
      }

   }

   @Override
   public BaseFragment fragment() {
      return this;
   }

   @Override
   public int layoutId() {
      // Must match the layout inflated in onCreateView.
      return R.layout.fragment_interaction_found;
   }

   /**
    * Static forwarders so callers can use newInstance without going through Companion.
    */
   public static final InteractionFoundFragment newInstance(String param, GetRefillRequestByTypeResult refillRequestResult) {
      return Companion.newInstance(param, refillRequestResult);
   }

   public static final InteractionFoundFragment newInstance(String param, String interactionData) {
      return Companion.newInstance(param, interactionData);
   }

   public static final class Companion {
      /**
       * Message-path factory: stores the type and parcels the refill request; Intrinsics throws if
       * either argument is null.
       */
      public final InteractionFoundFragment newInstance(String param, GetRefillRequestByTypeResult refillRequestResult) {
         Intrinsics.checkNotNullParameter(param, "param");
         Intrinsics.checkNotNullParameter(refillRequestResult, "refillRequestResult");
         InteractionFoundFragment fragment = new InteractionFoundFragment();
         Bundle bundle = new Bundle();
         bundle.putString(fragment.ARG_PARAM_TYPE, param);
         bundle.putParcelable(fragment.ARG_PARAM_SELECTED_REFILL_REQUEST, refillRequestResult);
         fragment.setArguments(bundle);
         return fragment;
      }

      /**
       * Interaction-path factory: stores the type and the raw HTML string, leaving the refill
       * request unset.
       */
      public final InteractionFoundFragment newInstance(String param, String interactionData) {
         Intrinsics.checkNotNullParameter(param, "param");
         Intrinsics.checkNotNullParameter(interactionData, "interactionData");
         InteractionFoundFragment fragment = new InteractionFoundFragment();
         Bundle bundle = new Bundle();
         bundle.putString(fragment.ARG_PARAM_TYPE, param);
         bundle.putString(fragment.ARG_PARAM_INTERACTION_DATA, interactionData);
         fragment.setArguments(bundle);
         return fragment;
      }

      private Companion() {
      }

      /**
       * Called only by the static Companion field, which passes null; the marker is ignored.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
