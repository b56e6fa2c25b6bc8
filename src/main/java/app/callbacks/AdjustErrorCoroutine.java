package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.AdjustActivity;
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
public final class AdjustErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdjustActivity activity;

    /**
     * 构造函数
     * 
     * @param activity Activity实例
     * @param completion 协程完成回调
     */
    public AdjustErrorCoroutine(AdjustActivity activity, Continuation completion) {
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
        // Only the activity is kept. The first argument is ignored and the passed continuation is
        // used.
        return new AdjustErrorCoroutine(activity, continuation);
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
        // Arguments that are not CoroutineScope and Continuation throw ClassCastException. A new instance is built for
        // every call.
        return ((AdjustErrorCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
        // The same fixed message appears whatever failed, so the cause never reaches the screen.
        activity.dismissLoading();
        ((HintDialog) activity.hintDialog.getValue()).showHint("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
