/*
 * Shows processing progress on HjAudioActivity. The percentage is captured at construction, create
 * copies it into each new instance, and invokeSuspend puts it into the loading text. invoke builds
 * a fresh instance on every call, so the same value can be launched repeatedly.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.HjAudioActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * 进度显示协程
 * 负责更新处理进度显示
 */
public final class HjAudioProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HjAudioActivity activity;
    public final int progress;

    public HjAudioProgressCoroutine(HjAudioActivity activity, int progress, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public Continuation create(Object obj, Continuation obj2) {
        return new HjAudioProgressCoroutine(this.activity, this.progress, obj2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((HjAudioProgressCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    
    /**
     * 更新处理进度
     * @param obj 协程挂起对象
     * @return Unit对象
     */
    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // 显示当前处理进度
        activity.showLoading("正在操作中..." + this.progress + "%");
        return Unit.INSTANCE;
    }
}
