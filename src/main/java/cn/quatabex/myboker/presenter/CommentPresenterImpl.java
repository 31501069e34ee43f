/*
 * Collects a book comment's text, star rating and pictures into one AddBookComment request.
 * submitComment reads every picture file into Base64 strings on the calling thread, before it
 * shows progress and sends. The view hears only of success, as judged by ServiceCall.succeeded,
 * beyond having its progress hidden.
 */
package cn.quatabex.myboker.presenter;

import android.util.Base64;

import cn.quatabex.myboker.presenter.contract.CommentPresenter;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.view.fragment.contract.CommentView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Presenter of commenting on a bought book (AddBookComment): text, stars and the chosen pictures,
 * sent as Base64.
 */
public class CommentPresenterImpl implements CommentPresenter {
    private CommentView view;

    public CommentPresenterImpl(CommentView view) {
        this.view = view;
    }

    @Override
    public void submitComment(long memberBookId, String comment, float starLevel, LinkedList<String> imagePaths) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("MemberID", ServiceCall.userId());
        param.put("MemberBookID", memberBookId);
        param.put("Comment", comment);
        param.put("StarLevel", starLevel);
        // Images can be an empty list when no path is readable; the request is sent either way.
        param.put("Images", readImages(imagePaths));
        view.showProgress();
        ServiceCall.call("AddBookComment", param, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideProgress();
                if (ServiceCall.succeeded(result)) {
                    view.onCommentSuccess();
                }
            }
        });
    }

    /**
     * The pictures as Base64; the null entry (the add tile) and unreadable files are left out.
     */
    private List<String> readImages(List<String> imagePaths) {
        // The output keeps the order of imagePaths, minus the entries that were skipped.
        List<String> images = new ArrayList<>();
        for (String path : imagePaths) {
            if (path == null) {
                continue;
            }
            try {
                InputStream in = new FileInputStream(path);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Each file is copied in 8 KB chunks until read returns -1 at end of file.
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                in.close();
                // NO_WRAP keeps each picture as one Base64 string with no line breaks inside it.
                images.add(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
            } catch (IOException e) {
                // A file that cannot be opened or read is logged and left out, so one bad path
                // does not stop the comment from being sent.
                LogUtil.error("CommentPresenterImpl", "cannot read " + path + ": " + e);
            }
        }
        return images;
    }
}
