/*
 * Shows the profile area (avatar, name line and the viewSignOut and viewOutLogin rows) according
 * to the login state stored in AppPrefs. onViewCreated gives each row a MineClickListener carrying
 * its own index, draws the view once through refreshUserView, and then subscribes
 * MineRefreshCallback instances to the login and payment keys on LiveDataBus, scoped to the view's
 * lifecycle owner. refreshUserView reads the stored state and login data again on every call. The
 * loginBean and vipExpiry fields hold the last values it read.
 */
package com.solvalin.noiseeraser.ui_raser.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.target.ImageViewTarget;
import coil.transform.CircleCropTransformation;

import com.solvalin.noiseeraser.R;
import com.solvalin.noiseeraser.base_raser.BaseBindingFragment;
import com.solvalin.noiseeraser.bean_raser.LoginBean;
import com.solvalin.noiseeraser.bean_raser.WxBean;
import com.solvalin.noiseeraser.databinding.FragmentMineBinding;
import com.solvalin.noiseeraser.utils_raser.LiveDataBus;
import com.solvalin.noiseeraser.views_raser.HintDialog;


import dialogs.HintDialogFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.text.SimpleDateFormat;
import java.util.Date;

import helpers.FileNameBuilder;


import app.callbacks.FunctionObserver;

import app.listeners.MineClickListener;
import app.listeners.MineRefreshCallback;

import storage.AppPrefs;

public final class MineFragment extends BaseBindingFragment<FragmentMineBinding> {

    /**
     * Held as a kotlin Lazy and cast to HintDialog each time getHintDialog reads it.
     */
    private final Lazy hintDialog = FileNameBuilder.lazy(new HintDialogFactory(this, 15));
    /**
     * Expiry text as last read; it must parse as a long for the VIP display to work.
     */
    public String vipExpiry = "";
    public LoginBean loginBean;

    public final HintDialog getHintDialog() {
        return (HintDialog) hintDialog.getValue();
    }
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //意见反馈
        getBinding().viewFeedback.setOnClickListener(new MineClickListener(this,0));
        getBinding().viewPersonImg.setOnClickListener(new MineClickListener(this,1));
        //购买Vip
        getBinding().viewBuyVip.setOnClickListener(new MineClickListener(this,2));
        //隐私政策
        getBinding().viewPolicy.setOnClickListener(new MineClickListener(this,3));
        //用户协议
        getBinding().viewProtocol.setOnClickListener(new MineClickListener(this,4));
        //QQ群
        getBinding().viewQq.setOnClickListener(new MineClickListener(this,5));
        //退出登录
        getBinding().viewSignOut.setOnClickListener(new MineClickListener(this,6));
        //切换登录
        getBinding().viewOutLogin.setOnClickListener(new MineClickListener(this,7));
        //刷新视图
        refreshUserView();
        //登录成功回调
        LiveDataBus.INSTANCE.with("LOGIN_SUCCESS_PERSON").observeSticky(getViewLifecycleOwner(), new FunctionObserver(3, new MineRefreshCallback(this,0)));
        //支付成功回调
        LiveDataBus.INSTANCE.with("PAY_SUCCESS").observeSticky(getViewLifecycleOwner(), new FunctionObserver(3, new MineRefreshCallback(this,1)));
    }
    public final void refreshUserView() {
        // String.valueOf keeps the switch from throwing on a null value, and any value other than
        // the three states leaves the views as they are.
        switch (String.valueOf(AppPrefs.getString("USER_STATES", "USER_STATES_NOTLOGIN"))) {
            case "USER_STATES_NOTLOGIN": {
                ImageView imageView = getBinding().viewPersonImg;
                //加载头像
                Integer avatarRes = R.mipmap.image_avatar;
                // Coil loads the bundled avatar asynchronously into the view with a circular crop;
                // the two logged-in states build the same request around the stored avatar URL.
                ImageLoader loader = Coil.imageLoader(imageView.getContext());
                Context context = imageView.getContext();
                ImageRequest.Builder request = new ImageRequest.Builder(context);
                request.data(avatarRes);
                request.target(new ImageViewTarget(imageView));
                request.transformations(new CircleCropTransformation());
                loader.enqueue(request.build());
                getBinding().viewPersonName.setText("点击上方头像登录↑↑↑");
                // Both account rows are hidden here and made visible again by the two logged-in
                // states, so a change of state in either direction updates them.
                getBinding().viewSignOut.setVisibility(View.GONE);
                getBinding().viewOutLogin.setVisibility(View.GONE);
                break;
            }
            case "USER_STATES_LOGIN": {
                // loginBean stays null when there is no stored login. In that
                // case the avatar and the name below fall back to null.
                loginBean = AppPrefs.getLoginBean();
                ImageView imageView = this.getBinding().viewPersonImg;
                //加载头像
                WxBean wx;
                String avatar;
                if (loginBean != null && (wx = loginBean.getWx()) != null) {
                    avatar = wx.getHeadimgurl();
                } else {
                    avatar = null;
                }
                ImageLoader loader = Coil.imageLoader(imageView.getContext());
                Context context = imageView.getContext();
                ImageRequest.Builder request = new ImageRequest.Builder(context);
                request.data(avatar);
                request.target(new ImageViewTarget(imageView));
                request.transformations(new CircleCropTransformation());
                loader.enqueue(request.build());
                TextView textView = this.getBinding().viewPersonName;
                WxBean nameWx = loginBean != null ? loginBean.getWx() : null;
                String nickname = nameWx != null ? nameWx.getNickname() : null;
                // TextView shows a null nickname as empty text.
                textView.setText(nickname);
                getBinding().viewSignOut.setVisibility(View.VISIBLE);
                getBinding().viewOutLogin.setVisibility(View.VISIBLE);
                break;
            }
            case "USER_STATES_VIP": {
                //已购买VIP 的人 显示昵称和到期时间
                loginBean = AppPrefs.getLoginBean();
                // Stored as text, defaulting to "0" when absent.
                vipExpiry = String.valueOf(AppPrefs.getString("USER_VIP_TIME", "0"));
                ImageView imageView = this.getBinding().viewPersonImg;

                //加载头像
                WxBean wx = loginBean != null ? loginBean.getWx() : null;
                String avatar = wx != null ? wx.getHeadimgurl() : null;
                ImageLoader loader = Coil.imageLoader(imageView.getContext());
                Context context = imageView.getContext();
                ImageRequest.Builder request = new ImageRequest.Builder(context);
                request.data(avatar);
                request.target(new ImageViewTarget(imageView));
                request.transformations(new CircleCropTransformation());
                loader.enqueue(request.build());
                TextView textView = this.getBinding().viewPersonName;
                WxBean nameWx = loginBean != null ? loginBean.getWx() : null;
                String nickname = nameWx != null ? nameWx.getNickname() : null;
                // The value is read as epoch milliseconds: "0" shows 1970.01.01 in time zones at
                // or east of UTC, and a non-numeric value makes Long.parseLong throw
                // NumberFormatException.
                Date dt = new Date(Long.parseLong(vipExpiry));
                // Formats with the device's default time zone and locale.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
                String time = sdf.format(dt);
                // For example, nickname "nick" with expiry 86400000 in UTC gives "nick |
                // 到期时间-1970.01.02".
                textView.setText(nickname + " |  到期时间-" + time);
                getBinding().viewSignOut.setVisibility(View.VISIBLE);
                getBinding().viewOutLogin.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
