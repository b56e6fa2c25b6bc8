package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.HjAudioActivity;
import com.solvalin.noiseeraser.views_raser.HintDialog;

import h4.l_2;
import k4.g_2;
import kotlin.ResultKt;
import m4.h_2;
import s4.p_2;
import z4.s_2;

/**
 * 错误协程处理类
 * 继承自h_2，用于处理操作中的错误情况
 * 主要功能：
 * - 隐藏加载动画
 * - 显示错误提示消息
 */
public final class HjAudioErrorCoroutine extends h_2 implements p_2 {
    public final HjAudioActivity activity;

    /**
     * 构造函数
     * 
     * @param activity Activity实例
     * @param completion 协程完成回调
     */
    public HjAudioErrorCoroutine(HjAudioActivity activity, g_2 completion) {
        super(completion);
        this.activity = activity;
    }

    /**
     * 创建协程实例
     * 
     * @param obj 输入对象
     * @param continuation 协程续体
     * @return 创建的协程实例
     */
    @Override
    public g_2 create(Object obj, g_2 continuation) {
        // The first argument is ignored. The new instance keeps the activity and takes the given
        // continuation.
        return new HjAudioErrorCoroutine(activity, continuation);
    }

    /**
     * 执行协程挂起函数
     * 
     * @param scope 输入参数
     * @param continuation 输入参数
     * @return 执行结果
     */
    @Override
    public Object invoke(Object scope, Object continuation) {
        // Arguments must be s_2 and g_2, or the casts throw ClassCastException. Each call runs on
        // a fresh instance.
        return ((HjAudioErrorCoroutine) create((s_2) scope, (g_2) continuation)).invokeSuspend(l_2.a);
    }

    /**
     * 协程挂起函数的实际执行逻辑
     * 处理错误情况：隐藏加载动画并显示错误提示
     * 
     * @param obj 输入参数
     * @return 执行结果
     */
    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Every failure shows the same text, and the cause is not passed on.
        activity.dismissLoading();
        ((HintDialog) activity.hintDialog.getValue()).showHint("操作失败,请稍后重试！");
        return l_2.a;
    }
}
