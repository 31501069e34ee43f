/*
 * Shows the user's code image, loaded from the `rcode` value stored in the local personal-info
 * cache for the saved user id. The fragment inflates its layout and injects views in `createView`,
 * then `initData` loads the image through Glide into the bound image view. Until the load
 * completes the image view shows the logo placeholder, and it shows the same logo if the load
 * fails.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.database.PersonalInfoDao;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PrefsUtil;

public class MyCodeFragment extends BaseFragment {


    @InjectView(R.id.iv_my_code)
    ImageView ivMyCode;
    @InjectView(R.id.tv_my_code_content)
    TextView tvMyCodeContent;

    private String rCode;
    private PersonalInfoDao dataCache;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = LayoutInflater.from(context).inflate(R.layout.fragment_my_code, container, false);
        ButterKnife.inject(this, root);
        return root;
    }

    @Override
    protected void initData() {
        loadRCode();
    }


    private void loadRCode() {
        // The user id is read with the application context here, while the cache is built with the
        // fragment's context. -1 is used when no id is stored.
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        LogUtil.debug("userId","]]]]]"+userId);
        // The cache is built lazily and reused on any later call.
        if (dataCache == null) {
            dataCache = new PersonalInfoDao(context);
        }
        rCode = (String) dataCache.queryField(userId, "rcode", 3);
        LogUtil.debug("MyCodeFragment","=====mRCode===="+rCode);
        // `asBitmap` decodes the source as a static bitmap. The logo drawable serves both as the
        // loading placeholder and as the error image.
        com.bumptech.glide.Glide.with(context).load(rCode).
                asBitmap().
                placeholder(R.mipmap.logo200).
                error(R.mipmap.logo200).
                into(ivMyCode);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

}
