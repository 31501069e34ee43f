/*
 * Keeps an in-memory batch of scanned books in three parallel lists, where index i of pictures,
 * isbns and descriptions always refers to the same book. A successful ISBN lookup appends to all
 * three, and deleteBook removes from all three. A one-shot location fix, started by startLocation,
 * fills in the coordinates that shareBooks sends with the batch. shareBooks does not clear the
 * lists.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.ShareBookInfoBean;
import cn.quatabex.myboker.bean.ShareBookPictureBean;
import cn.quatabex.myboker.presenter.contract.ShareBookContract;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.callback.ShareBookPictureView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Books scanned for sharing: each ISBN is looked up for its cover, the list is kept here with the
 * books' library codes and descriptions, and shareBooks sends it with the place it is shared from.
 * View callbacks by what they do on ShareZxActivity: showEmpty scans again, hideLoading opens
 * the member's storage, showRefresh asks for a login.
 */
public class ShareBookPresenter implements ShareBookContract, AMapLocationListener {
    private HashMap<String, Object> jsonParams = new HashMap<>();
    ShareBookPictureView view;
    /**
     * Parallel to isbns and descriptions; each picture also carries the book's library code, which
     * starts empty and is set by setBookLibCode.
     */
    private final List<ShareBookPictureBean> pictures = new ArrayList<>();
    private final List<String> isbns = new ArrayList<>();
    private final List<String> descriptions = new ArrayList<>();
    private AMapLocationClient locationClient;
    /**
     * Stays 0 until a fix arrives; a later failed fix leaves the previous values in place.
     */
    private double latitude;
    private double longitude;

    public ShareBookPresenter(ShareBookPictureView view) {
        this.view = view;
    }

    @Override
    public void startLocation() {
        // The client is built lazily and kept, so repeated startLocation calls reuse it; after
        // stopLocation nulls it, the next call builds a fresh one.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(MybokerApplication.context);
            AMapLocationClientOption option = new AMapLocationClientOption();
            // One-shot mode: each startLocation yields a single location result rather than
            // continuous updates.
            option.setOnceLocation(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(this);
        }
        locationClient.startLocation();
    }

    @Override
    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
            // After onDestroy the client is not reused; nulling the field makes startLocation
            // build a new one.
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Without a fix the books are shared without a place (0, 0).
        if (location != null && location.getErrorCode() == 0) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    @Override
    public void handleScanResult(final String result, int scanState) {
        // scanState 2 skips the lookup and hands the raw scan text to showPictureUrl; any other
        // state treats the text as an ISBN.
        if (scanState == 2) {
            view.showPictureUrl(result);
            return;
        }
        view.openLoadingDialog();
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("Isbn", result);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        SoapService.callService("https://t.server.example/Member.asmx", "GetBookByIsbn", jsonParams,
                SoapService.buildSignature(), new SoapService.SoapCallback() {
                    @Override
                    public void onResult(String reply) {
                        view.closeLoadingDialog();
                        ShareBookInfoBean bean = reply == null ? null : SoapService.parseResult(reply, ShareBookInfoBean.class);
                        // A success flag with no data counts as a miss, as does an unparseable
                        // reply.
                        if (bean != null && bean.isSuccess() && bean.getData() != null) {
                            ShareBookPictureBean picture = new ShareBookPictureBean();
                            picture.setBookPicture(bean.getData().getImagesMedium());
                            // The empty library code and description keep the three lists the same
                            // length. The same ISBN scanned twice is added twice.
                            picture.setLibraryId("");
                            pictures.add(picture);
                            isbns.add(result);
                            descriptions.add("");
                            view.showPictures(pictures);
                        } else {
                            ToastUtils.show(MybokerApplication.context, reply == null ? "网络连接异常"
                                    : bean == null ? "未找到该书的信息" : bean.getMsg());
                        }
                        // Runs after both success and failure, so the scanner restarts either way.
                        view.showEmpty();
                    }
                });
    }

    @Override
    public void setBookLibCode(int index, String libCode) {
        // Out-of-range indexes are ignored without telling the view.
        if (index >= 0 && index < pictures.size()) {
            pictures.get(index).setLibraryId(libCode);
            view.showPictures(pictures);
        }
    }

    /**
     * With no book chosen (index -1) the description goes to every scanned book.
     */
    @Override
    public void setDescription(int index, String description) {
        // Example with three books: index -1 writes all three, index 1 writes only the second, and
        // index 5 writes none.
        for (int i = 0; i < descriptions.size(); i++) {
            if (index < 0 || index == i) {
                descriptions.set(i, description);
            }
        }
    }

    @Override
    public void onDescriptionDialogClosed() {
        view.showEmpty();
    }

    @Override
    public void dismissLoading() {
        view.closeLoadingDialog();
        view.showEmpty();
    }

    @Override
    public void deleteBook(int index) {
        // Removes the same position from all three lists; unlike setBookLibCode, it does not
        // refresh the view.
        if (index >= 0 && index < pictures.size()) {
            pictures.remove(index);
            isbns.remove(index);
            descriptions.remove(index);
        }
    }

    @Override
    public void shareBooks() {
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        // Login is checked before the empty batch, so a logged-out member sees the login prompt
        // even with nothing scanned.
        if (userId == -1) {
            view.showRefresh();
            return;
        }
        if (isbns.isEmpty()) {
            ToastUtils.show(MybokerApplication.context, "请先扫描要分享的图书");
            return;
        }
        List<HashMap<String, Object>> books = new ArrayList<>();
        // Builds one entry per book by index; for example, a library code that was never set goes
        // out as an empty LibCode.
        for (int i = 0; i < isbns.size(); i++) {
            HashMap<String, Object> book = new HashMap<>();
            book.put("Isbn", isbns.get(i));
            book.put("LibCode", pictures.get(i).getLibraryId());
            book.put("Description", descriptions.get(i));
            books.add(book);
        }
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("MemberID", userId);
        // Coordinates go out as strings; with no fix they read 0.0.
        paramMap.put("LAT", String.valueOf(latitude));
        paramMap.put("LONG", String.valueOf(longitude));
        paramMap.put("Books", books);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        view.openLoadingDialog();
        SoapService.callService("https://t.server.example/Member.asmx", "ShareBooks", jsonParams,
                SoapService.buildSignature(), new SoapService.SoapCallback() {
                    @Override
                    public void onResult(String reply) {
                        view.closeLoadingDialog();
                        FaildResultBean bean = reply == null ? null : SoapService.parseResult(reply, FaildResultBean.class);
                        // On failure the batch stays in place, so shareBooks can be called again
                        // unchanged. A null bean covers both no reply and an unparseable one.
                        if (bean != null && bean.isSuccess()) {
                            ToastUtils.show(MybokerApplication.context, bean.getMsg());
                            view.hideLoading();
                        } else {
                            ToastUtils.show(MybokerApplication.context, bean == null ? "网络连接异常" : bean.getMsg());
                        }
                    }
                });
    }
}
