package app.ui.binding;

import android.view.LayoutInflater;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.lanmenia.app.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the SSO identity provider's page (saml_web_view): a WebView that is its own root.
 */
public final class SamlWebViewBinding implements ViewBinding {

    public final WebView webView;

    private SamlWebViewBinding(@NonNull WebView webView) {
        this.webView = webView;
    }

    @Override
    public WebView getRoot() {
        return webView;
    }

    public static SamlWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return new SamlWebViewBinding((WebView) inflater.inflate(R.layout.saml_web_view, null, false));
    }
}
