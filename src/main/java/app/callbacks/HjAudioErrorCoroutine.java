package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.HjAudioActivity;
import com.solvalin.noiseeraser.views_raser.HintDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * 错误协程处理类
 * 继承自SuspendLambda，用于处理操作中的错误情况
 * 主要功能：
 * - 隐藏加载动画
 * - 显示错误提示消息
 */
public final class HjAudioErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HjAudioActivity activity;

    /**
     * 构造函数
     * 
     * @param activity Activity实例
     * @param completion 协程完成回调
     */
    public HjAudioErrorCoroutine(HjAudioActivity activity, Continuation completion) {
        super(2, completion);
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
    public Continuation create(Object obj, Continuation continuation) {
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
        // Arguments must be CoroutineScope and Continuation, or the casts throw ClassCastException. Each call runs on
        // a fresh instance.
        return ((HjAudioErrorCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
        return Unit.INSTANCE;
    }
}
