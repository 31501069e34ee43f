/*
 * Publishes a reading-circle post with pictures and searches the member's read books for the book
 * picker. publishShare checks login, turns each picture path into a Base64 string through
 * readBase64, then sends member, ISBN, text and image list in one AddShareReading request. A
 * failed read of any picture stops it before anything is sent. searchBorrowedBooks sends the
 * search key to GetMyReadBooks and passes the list, or null on failure, to showRecommendList. Both
 * methods clear and refill the shared paramMap and jsonParams.
 */
package cn.quatabex.myboker.presenter;

import android.util.Base64;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.HomeRecomendBean;
import cn.quatabex.myboker.bean.SendPicturePostBean;
import cn.quatabex.myboker.presenter.contract.PostCommentModel;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.callback.QuanZiDetailView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * 发表动态 (QuanZiDetailSendFragment) and its book picker (SendActionalSelectBookFragment). The
 * two views read the QuanZiDetailView calls in their own way: showRetry reports the post as sent;
 * the picker's spinner starts with showEmpty and stops with hideLoading.
 */
public class QuanZiSendPresenter implements PostCommentModel {
    private HashMap<String, Object> jsonParams = new HashMap<>();
    private HashMap<String, Object> paramMap = new HashMap<>();
    QuanZiDetailView view;

    public QuanZiSendPresenter(QuanZiDetailView view) {
        this.view = view;
    }

    @Override
    public void publishShare(long isbnId, String content, LinkedList<String> pictures) {
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        if (userId == -1) {
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
            return;
        }
        // Each picture goes as its file's bytes in Base64; the server answers with its address.
        List<SendPicturePostBean> images = new ArrayList<>();
        // Null paths are skipped, so the image list can be shorter than pictures; with no usable
        // paths an empty ImageList is sent.
        for (String path : pictures) {
            if (path == null) {
                continue;
            }
            // The whole file is read into memory and encoded before the request is built.
            String data = readBase64(path);
            // One unreadable picture aborts the whole post: no request is made and no loading
            // dialog is opened.
            if (data == null) {
                ToastUtils.show(MybokerApplication.context, "图片读取失败");
                return;
            }
            SendPicturePostBean image = new SendPicturePostBean();
            // The encoded bytes go in the imageUrl field; the server answers with the picture's
            // address.
            image.setImageUrl(data);
            images.add(image);
        }
        paramMap.clear();
        paramMap.put("MemberID", userId);
        paramMap.put("ISBNID", isbnId);
        paramMap.put("ShareContent", content);
        // The bean list is nested inside the JSON that JsonUtil builds from paramMap.
        paramMap.put("ImageList", images);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        // The dialog opens only after every picture is encoded, and it closes first in the
        // callback.
        view.openLoadingDialog();
        SoapService.callService("https://t.server.example/Member.asmx", "AddShareReading", jsonParams,
                SoapService.buildSignature(), new SoapService.SoapCallback() {
                    @Override
                    public void onResult(String result) {
                        view.closeLoadingDialog();
                        if (result == null) {
                            ToastUtils.show(MybokerApplication.context, "网络连接异常");
                            return;
                        }
                        FaildResultBean bean = SoapService.parseResult(result, FaildResultBean.class);
                        if (bean != null && bean.isSuccess()) {
                            // On the send screen showRetry means the post was published.
                            view.showRetry();
                        } else {
                            ToastUtils.show(MybokerApplication.context, bean == null ? "发表失败" : bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Reads a file in 8192-byte chunks and returns its Base64 text without line breaks. It returns
     * null on any IOException, including a missing file, and closes the stream in every case.
     */
    private static String readBase64(String path) {
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at end of file; a short read of n bytes writes only those n bytes.
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            // NO_WRAP keeps the string on one line, so no newline characters end up inside the
            // JSON value.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            LogUtil.error("QuanZiSendPresenter", "cannot read " + path + ": " + e);
            return null;
        } finally {
            // in is still null when the FileInputStream constructor failed, so there is nothing to
            // close.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                    // nothing left to do
                }
            }
        }
    }

    @Override
    public void searchBorrowedBooks(String searchKey) {
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        if (userId == -1) {
            // hideLoading is called even though no request runs, so the picker's spinner still
            // stops.
            view.hideLoading();
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
            return;
        }
        paramMap.clear();
        paramMap.put("MemberID", userId);
        // A null key is sent as "", so the SearchKey field is always present.
        paramMap.put("SearchKey", searchKey == null ? "" : searchKey);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        // In the picker, showEmpty starts the spinner; hideLoading in the callback stops it.
        view.showEmpty();
        SoapService.callService("https://t.server.example/Member.asmx", "GetMyReadBooks", jsonParams,
                SoapService.buildSignature(), new SoapService.SoapCallback() {
                    @Override
                    public void onResult(String result) {
                        view.hideLoading();
                        if (result == null) {
                            ToastUtils.show(MybokerApplication.context, "网络连接异常");
                            return;
                        }
                        HomeRecomendBean bean = SoapService.parseResult(result, HomeRecomendBean.class);
                        // A refused or unparsable reply passes null to showRecommendList; a
                        // missing reply has already returned after its toast.
                        view.showRecommendList(bean != null && bean.isSuccess() ? bean.getData() : null);
                    }
                });
    }
}
