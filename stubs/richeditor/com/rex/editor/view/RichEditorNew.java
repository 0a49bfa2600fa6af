// Stand-in for RichEditorNew (com.rex.editor.view, not served by Maven): a WebView rich-text editor that
// holds its HTML on the Java side. The page is a contenteditable block; typing there is reported back
// through a JavaScript bridge, formatting commands run on the page (document.execCommand), inserts go
// in at the caret once the page is live and are appended to the HTML otherwise, and undo/redo step
// through the HTML versions.
package com.rex.editor.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.ArrayDeque;
import java.util.Deque;

public class RichEditorNew extends WebView {
    private static final int HISTORY = 50;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Deque<String> undoStack = new ArrayDeque<>();
    private final Deque<String> redoStack = new ArrayDeque<>();
    private String html = "";
    private String hint = "";
    private boolean inputEnabled = true;
    private boolean pageReady;

    public RichEditorNew(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditorNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "RichEditorBridge");
        render();
    }

    private final class Bridge {
        @JavascriptInterface
        public void onReady() {
            mainHandler.post(() -> pageReady = true);
        }

        @JavascriptInterface
        public void onChange(String content) {
            mainHandler.post(() -> {
                if (!TextUtils.equals(content, html)) {
                    remember();
                    html = content == null ? "" : content;
                }
            });
        }
    }

    private void render() {
        pageReady = false;
        String page = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>#editor{min-height:100%;outline:none}"
                + "#editor:empty:before{content:attr(placeholder);color:#999}img,video{max-width:100%}</style>"
                + "</head><body><div id=\"editor\" contenteditable=\"" + inputEnabled + "\" placeholder=\""
                + escapeAttr(hint) + "\">" + html + "</div><script>"
                + "var e=document.getElementById('editor');"
                + "e.addEventListener('input',function(){RichEditorBridge.onChange(e.innerHTML);});"
                + "RichEditorBridge.onReady();</script></body></html>";
        loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }

    private void remember() {
        undoStack.push(html);
        if (undoStack.size() > HISTORY) {
            undoStack.removeLast();
        }
        redoStack.clear();
    }

    private static String escapeAttr(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }

    private void exec(String command, String value) {
        if (pageReady) {
            evaluateJavascript("document.execCommand('" + command + "',false,"
                    + (value == null ? "null" : JSONObject.quote(value)) + ");", null);
        }
    }

    /** Puts the snippet in at the caret on the live page, or at the end of the HTML. */
    private void insert(String snippet) {
        if (pageReady) {
            exec("insertHTML", snippet);
        } else {
            remember();
            html = html + snippet;
            render();
        }
    }

    public void setHtml(String contents) {
        remember();
        html = contents == null ? "" : contents;
        render();
    }

    public String getHtml() {
        return html;
    }

    public void setHint(String hint) {
        this.hint = hint;
        render();
    }

    public void setInputEnabled(Boolean enabled) {
        inputEnabled = enabled == null || enabled;
        render();
    }

    public void insertImage(String url) {
        insert("<img src=\"" + escapeAttr(url) + "\" style=\"max-width:100%\"><br>");
    }

    public void insertVideo(String url) {
        insert("<video src=\"" + escapeAttr(url) + "\" controls style=\"max-width:100%\"></video><br>");
    }

    public void insertLink(String href, String title) {
        String text = TextUtils.isEmpty(title) ? href : title;
        insert("<a href=\"" + escapeAttr(href) + "\">" + TextUtils.htmlEncode(text == null ? "" : text) + "</a>");
    }

    public void insertLine() {
        insert("<hr>");
    }

    public void setHeading(int level) {
        exec("formatBlock", "<h" + level + ">");
    }

    public void setBold() {
        exec("bold", null);
    }

    public void setItalic() {
        exec("italic", null);
    }

    public void setBullets() {
        exec("insertUnorderedList", null);
    }

    public void setNumbers() {
        exec("insertOrderedList", null);
    }

    public void setBlockquote() {
        exec("formatBlock", "<blockquote>");
    }

    public void undo() {
        if (!undoStack.isEmpty()) {
            redoStack.push(html);
            html = undoStack.pop();
            render();
        }
    }

    public void redo() {
        if (!redoStack.isEmpty()) {
            undoStack.push(html);
            html = redoStack.pop();
            render();
        }
    }
}
