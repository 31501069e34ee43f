/*
 * Drives the feedback screen: submitting a suggestion, loading the list of feedback types, and
 * paging through the user's past suggestions. Each action checks the stored user id where it needs
 * one, validates its input and shows the view's loading indicator. It then builds a JSON string
 * and sends it as the single jsonParamStr argument of a signed SoapService call, and the matching
 * callback hides the indicator and reports to the view. The two maps are reused and cleared before
 * each build, so they hold only the current request's values.
 */
package cn.quatabex.myboker.presenter;

import android.text.TextUtils;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.IdeaReturnPostBean;
import cn.quatabex.myboker.presenter.contract.IdeaReturnContract;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.iview.IdeaReturnView;

import java.util.HashMap;
import java.util.List;

public class IdeaReturnPresenter implements IdeaReturnContract {
    /**
     * Outer SOAP argument map, cleared and refilled by every call path before it is passed to
     * SoapService.
     */
    private HashMap<String, Object> jsonParams = new HashMap<>();
    private HashMap<String, Object> paramMap = new HashMap<>();
    IdeaReturnView view;

    public IdeaReturnPresenter(IdeaReturnView view) {
        this.view = view;
    }

    @Override
    public void submitIdea(String ideaContent, List<String> stringTag) {
        // -1 is the default when no userId is stored, and it is treated as not logged in.
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        LogUtil.debug("userId", "]]]]]]" + userId);
        if (userId == -1) {
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
        } else {
            if (TextUtils.isEmpty(ideaContent)) {
                ToastUtils.show(MybokerApplication.context, "您的建议不能为空");
            } else {
                // Length counts chars, so nine Chinese characters are rejected and ten pass.
                if (ideaContent.length() < 10) {
                    ToastUtils.show(MybokerApplication.context, "您的建议不能少于10个字");
                } else {
                    // A null or empty tag list is rejected here, so buildSuggestionJson always
                    // receives at least one tag.
                    if (stringTag != null && stringTag.size() > 0) {
                        view.showLoading();
                        postSuggestion(buildSuggestionJson(userId, ideaContent, stringTag));
                    } else {
                        ToastUtils.show(MybokerApplication.context, "请选中反馈的类型");
                    }
                }
            }
        }
    }

    private void postSuggestion(String jsonParamPost) {
        String signature = SoapService.buildSignature();
        jsonParams.clear();
        jsonParams.put("jsonParamStr", jsonParamPost);
        SoapService.callService("https://t.server.example/Member.asmx", "AdviceFeedBack", jsonParams, signature, new PhoneCodeCallback(this));
    }

    private String buildSuggestionJson(int userId, String ideaContent, List<String> stringTag) {
        IdeaReturnPostBean ideaReturnPostBean = new IdeaReturnPostBean();
        ideaReturnPostBean.setMemberID(userId);
        String tag = "";
        // Joins the tags with commas and no trailing comma: ["A","B","C"] becomes "A,B,C", and a
        // single tag ["A"] stays "A".
        for (int i = 0; i < stringTag.size(); i++) {
            if (i != stringTag.size() - 1) {
                tag += stringTag.get(i) + ",";
                LogUtil.debug("IdeaReturnFragmentPresenter", "===ideaReturnType==" + tag);
            } else {
                tag += stringTag.get(i);
                LogUtil.debug("IdeaReturnFragmentPresenter", "===ideaReturnType==" + tag);
            }
        }
        // The joined tag string travels as the suggestion title, and the free text travels as the
        // content.
        ideaReturnPostBean.setSuggestTitle(tag);
        ideaReturnPostBean.setSuggestContent(ideaContent);
        String jsonString = JsonUtil.toJson(ideaReturnPostBean);
        LogUtil.debug("IdeaReturnFragmentPresenter", "===objTojsonIdeaReturn==" + jsonString);
        return jsonString;
    }

    @Override
    public void loadIdeaTypes() {
        view.showLoading();
        String signature = SoapService.buildSignature();
        jsonParams.clear();
        // The type request carries no input, but the jsonParamStr key is still sent, holding an
        // empty string.
        jsonParams.put("jsonParamStr", "");
        SoapService.callService("https://t.server.example/Member.asmx", "GetFeedBackType", jsonParams, signature, new IdeaTypeCallback(this));
    }

    @Override
    public void loadIdeaRecords(int pageIndex, int pageSize) {
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        LogUtil.debug("userId", "]]]]]]" + userId);
        if (userId == -1) {
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
        } else {
            // The records screen shows its own refresh indicator here, and IdeaDetailCallback hides
            // it.
            view.showLoading();
            postSuggestionRecords(buildRecordParams(userId, pageIndex, pageSize));
        }
    }

    private void postSuggestionRecords(String paramJason) {
        String signature = SoapService.buildSignature();
        jsonParams.clear();
        jsonParams.put("jsonParamStr", paramJason);
        SoapService.callService("https://t.server.example/Member.asmx", "GetSuggestRecord", jsonParams, signature, new IdeaDetailCallback(this));
    }

    /**
     * Page values are passed through unchecked. For example, (42, 1, 20) gives a JSON object with
     * MemberID 42, PageIndex 1 and PageSize 20.
     */
    private String buildRecordParams(int userId, int pageIndex, int pageSize) {
        paramMap.clear();
        paramMap.put("MemberID", userId);
        paramMap.put("PageIndex", pageIndex);
        paramMap.put("PageSize", pageSize);
        String parseJson = JsonUtil.toJson(paramMap);
        LogUtil.debug("IdeaReturnFragmentPresenter", "====parseMapToJsonIdeaReturnDetail===" + parseJson);
        return parseJson;

    }
}
