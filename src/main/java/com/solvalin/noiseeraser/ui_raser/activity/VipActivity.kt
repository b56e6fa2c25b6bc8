/*
 * Shows a three-column grid of VIP price plans loaded from the server, keeps the chosen plan's id
 * in priceId, and starts a purchase through either Alipay or WeChat Pay. startPay posts device and
 * member fields to the chosen payment endpoint, stores the returned order data on the activity,
 * then starts a background thread with VipPayRunnable. Results arrive through sticky LiveDataBus
 * events and the two nested ApiObserver classes, which record VIP state and expiry in AppPrefs and
 * rebroadcast the expiry as PAY_SUCCESS. onResume rechecks VIP status only after startPay has set
 * isLogin.
 */
package com.solvalin.noiseeraser.ui_raser.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.callbacks.FunctionObserver
import app.callbacks.VipClickListener
import app.callbacks.VipDialogFactory
import app.callbacks.VipFinishCoroutine
import app.callbacks.VipPayRunnable
import app.callbacks.VipResultCallback
import app.handler.PayHandler
import listener.ConfirmListener
import app.network.ServiceHelper
import storage.AppPrefs
import app.util.AppInfoUtils
import statusbar.StatusBarHelper
import com.solvalin.noiseeraser.base_raser.BaseActivityKt
import com.solvalin.noiseeraser.base_raser.BaseApplication
import com.solvalin.noiseeraser.bean_raser.LoginBean
import com.solvalin.noiseeraser.bean_raser.OrderAliBean
import com.solvalin.noiseeraser.bean_raser.OrderInfoBean
import com.solvalin.noiseeraser.bean_raser.Price
import com.solvalin.noiseeraser.bean_raser.PayRulsetBean
import com.solvalin.noiseeraser.bean_raser.VipBean
import com.solvalin.noiseeraser.databinding.ActivityVipBinding
import com.solvalin.noiseeraser.ui_raser.adapter.AverageGapItemDecoration
import com.solvalin.noiseeraser.ui_raser.adapter.VipAdapter
import com.solvalin.noiseeraser.utils_raser.LiveDataBus
import com.solvalin.noiseeraser.utils_raser.net.ApiObserver
import com.solvalin.noiseeraser.utils_raser.net.ApiResponse
import com.solvalin.noiseeraser.views_raser.ConfirmDialog
import com.solvalin.noiseeraser.views_raser.HintDialog
import kotlinx.coroutines.launch
import okhttp3.FormBody

class VipActivity : BaseActivityKt<ActivityVipBinding>(), ConfirmListener {


    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, VipActivity::class.java))
        }
    }

    /**
     * Stays null until the price request succeeds, which is why selectPrice calls it through ?.
     * rather than directly.
     */
    var adapter: VipAdapter? = null
    @JvmField
    var orderInfo: OrderInfoBean? = null
    /**
     * Empty until the price response arrives, then replaced as a whole; the adapter and the click
     * handler share that same list instance.
     */
    @JvmField
    var prices: List<Price> = mutableListOf()
    /**
     * Both dialogs are built on first access through VipDialogFactory, selector 1 for the hint
     * dialog and 0 for the confirm dialog, and the result is cast to the expected type.
     */
    private val hintDialog: Lazy<HintDialog> = lazy { VipDialogFactory(this, 1)() as HintDialog }
    val confirmDialog: Lazy<ConfirmDialog> = lazy { VipDialogFactory(this, 0)() as ConfirmDialog }



    override fun initView() {
        ServiceHelper.getInstance().getVipPrices("http://www.payserver.example/noiseeraser/initV3").observe(this,
            object : ApiObserver<List<Price>>() {

                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(response: ApiResponse<List<Price>>) {
                    val data = response.data!! as List<Price>
                    prices = data
                    // Takes a mutable copy of the response list, and this copy, not the response
                    // object, is what the adapter and click handler work on.
                    prices = prices.toMutableList()
                    binding.viewRecyclerView.layoutManager = GridLayoutManager(this@VipActivity, 3)
                    binding.viewRecyclerView.addItemDecoration(AverageGapItemDecoration())
                    (binding.viewRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                        false

                    adapter = VipAdapter(this@VipActivity)
                    adapter?.setList(prices)
                    binding.viewRecyclerView.setAdapter(adapter)
                    // Tapping toggles: if plan 1 is selected and plan 1 is tapped, select becomes
                    // !true = false, every flag is cleared and priceId becomes empty; tapping plan
                    // 2 instead gives !false = true, so only plan 2 stays selected.
                    adapter?.setOnItemClickListener { _, _, index ->
                        var select = false
                        for ((i, item) in prices.withIndex()) {
                            if (index == i) {
                                select = !item.select
                            }
                            prices[i].select = false
                        }
                        prices[index].select = select
                        // An empty priceId means no plan is chosen, and startPay sends it
                        // unchanged.
                        priceId = if (select) prices[index].id.toString() else ""
                        adapter!!.notifyDataSetChanged()
                    }

                    // Preselects the first plan, so this relies on the server returning at least
                    // one price.
                    selectPrice(0)
                }

                override fun onError(code: Int, msg: String) {}
            })

        // Sticky observation also delivers a value posted before this activity subscribed, so a
        // login or WeChat result from another screen still reaches it; each event gets its own
        // VipResultCallback selector (0, 1, 2).
        LiveDataBus.with("LOGIN_SUCCESS").observeSticky(this, FunctionObserver(1, VipResultCallback(this, 0)))

        LiveDataBus.with("WECHAT_PAY_SUCCESS")
            .observeSticky(this, FunctionObserver(1, VipResultCallback(this, 1)))

        LiveDataBus.with("WX_CODE_FAIL").observeSticky(this, FunctionObserver(1, VipResultCallback(this, 2)))
    }

    /**
     * 选择价格
     */
    fun selectPrice(index: Int) {
        // Unlike the click handler this never toggles off: it clears every flag and sets only
        // index, which must be a valid position in prices.
        for ((i, item) in prices.withIndex()) {
            prices[i].select = false
            if (index == i) {
                prices[i].select = true
            }
        }

        priceId = prices[index].id.toString()
        adapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setImmersive(this, false)
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        // isLogin is set only by startPay, so the VIP query runs only when the user returns after
        // a payment attempt, and only if the stored state differs from the not-logged-in value.
        if (isLogin) {
            if (AppPrefs.getString("USER_STATES", "USER_STATES_NOTLOGIN") != "USER_STATES_NOTLOGIN") {
                val loginBean = AppPrefs.getLoginBean()
                ServiceHelper.getVipInfo<Any>(loginBean?.memberId.toString())
                    .observe(this, object : ApiObserver<VipBean>() {
                        override fun onSuccess(response: ApiResponse<VipBean>) {
                            if ((response.data!! as VipBean).isVIP) {
                                // AppPrefs.put takes the value first and the key second, as in
                                // every call here; the VIP expiry v_t is saved as text.
                                AppPrefs.put(
                                    (response.data!! as VipBean).v_t.toString(), "USER_VIP_TIME"
                                )
                                AppPrefs.put("USER_STATES_VIP", "USER_STATES")
                                // A sticky post lets screens that subscribe later still receive
                                // the expiry.
                                LiveDataBus.with("PAY_SUCCESS")
                                    .postSticky((response.data as VipBean?)?.v_t.toString())
                            } else {
                                AppPrefs.put("USER_STATES_LOGIN", "USER_STATES")
                            }
                        }

                        override fun onError(code: Int, msg: String) {}
                    })
            }
        }
    }

    /**
     * memberId and isLogin are written by startPay before any payment request is sent.
     */
    var memberId: String? = null
    var isLogin = false
    /**
     * Chooses the startPay branch; Alipay is the default until a click listener changes it.
     */
    @JvmField
    var useAliPay = true
    /**
     * aliOrderInfo and aliOrderNo are filled from the order response before the payment thread is
     * started.
     */
    @JvmField
    var aliOrderInfo = ""
    var aliOrderNo = ""
    @JvmField
    val type = 1
    /**
     * Holds the selected plan id as text, or empty when nothing is selected.
     */
    var priceId = ""
    @JvmField
    val mHandler = PayHandler(this)

    /**
     * 开始支付
     */
    fun startPay() {
        val loginBean = AppPrefs.getLoginBean()
        // With no saved login bean, toString yields the text "null" rather than null, so memberId
        // is never null after this, which the WeChat branch's memberId!! depends on.
        val userId = loginBean?.memberId.toString()
        memberId = userId
        // Setting isLogin here makes the next onResume refresh VIP status.
        isLogin = true

        if (useAliPay) {
            //支付宝支付
            val params = FormBody.Builder()
                .add("verName", AppInfoUtils.getVersionName(this))
                .add("verCode", AppInfoUtils.getVersionCode(this).toString())
                .add("b", Build.BRAND)
                .add("m", Build.MODEL)
                .add("sv", Build.VERSION.RELEASE)
                .add("imei", "FIXEDIMEI")
                .add("memberId", userId)
                .add("priceId", priceId)
                .build()
            // The network callback only records the order fields and starts a separate thread, so
            // the UI thread does not wait on the payment step; an error here shows no message.
            ServiceHelper.getInstance().aliPay(params, "http://www.payserver.example/noiseeraser/ali_pay")
                .observe(this, object : ApiObserver<OrderAliBean>() {
                    override fun onSuccess(response: ApiResponse<OrderAliBean>) {
                        aliOrderInfo = (response.data as OrderAliBean?)?.order_info.toString()
                        aliOrderNo = (response.data as OrderAliBean?)?.order_no.toString()

                        val payRunnable = VipPayRunnable(this@VipActivity, 0)
                        val payThread = Thread(payRunnable)
                        payThread.start()
                    }

                    override fun onError(code: Int, msg: String) {}
                })
        } else {
            //微信支付
            if (!BaseApplication.wxApi?.isWXAppInstalled!!) {
                getHintDialog().showHint("您还未安装微信客户端！")
                return
            }

            val params = FormBody.Builder()
                .add("verName", AppInfoUtils.getVersionName(this))
                .add("verCode", AppInfoUtils.getVersionCode(this).toString())
                .add("b", Build.BRAND)
                .add("m", Build.MODEL)
                .add("sv", Build.VERSION.RELEASE)
                .add("imei", "FIXEDIMEI")
                .add("memberId", memberId!!)
                .add("priceId", priceId)
                .build()
            ServiceHelper.getInstance().wechatPay(params, "http://www.payserver.example/noiseeraser/wechat_pay").observe(
                this,
                object : ApiObserver<OrderInfoBean>() {
                    override fun onSuccess(response: ApiResponse<OrderInfoBean>) {
                        // The order number is also persisted under "wechat_pay_no", so it outlives
                        // this activity.
                        orderInfo = response.data as OrderInfoBean?
                        AppPrefs.put(
                            (response.data as OrderInfoBean?)?.order_no.toString(),
                            "wechat_pay_no"
                        )

                        // Same hand-off as the Alipay branch, with VipPayRunnable selector 1
                        // instead of 0.
                        val payRunnable = VipPayRunnable(this@VipActivity, 1)
                        val payThread = Thread(payRunnable)
                        payThread.start()
                    }

                    override fun onError(code: Int, msg: String) {
                        getHintDialog().showHint("支付失败！")
                    }
                })
        }
    }

    override fun dismissConfirm() {}

    override fun deleteItem(index: Int) {
        // Launched in lifecycleScope, so the delayed finish is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch { VipFinishCoroutine(this@VipActivity).finishAfterDelay() }
    }

    override fun initListener() {
        // Each control gets its own VipClickListener with a distinct selector from 0 to 4.
        binding.viewBack.setOnClickListener(VipClickListener(this, 0))

        binding.payXY.setOnClickListener(VipClickListener(this, 1))

        binding.weChatPay.setOnClickListener(VipClickListener(this, 2))

        binding.aLiPay.setOnClickListener(VipClickListener(this, 3))

        binding.viewPay.setOnClickListener(VipClickListener(this, 4))
    }

    /**
     * The first call creates the hint dialog; later calls reuse the same instance.
     */
    fun getHintDialog(): HintDialog = hintDialog.value

    /**
     * On success marks the user as VIP, stores and rebroadcasts the expiry, then shows a confirm
     * dialog passing code 1.
     */
    class LiveBusObserver(private val activity: VipActivity) :
        ApiObserver<PayRulsetBean>() {

        override fun onSuccess(response: ApiResponse<PayRulsetBean>) {
            AppPrefs.put("USER_STATES_VIP", "USER_STATES")
            AppPrefs.put(
                (response.data as PayRulsetBean?)?.v_t.toString(), "USER_VIP_TIME"
            )
            LiveDataBus.with("PAY_SUCCESS")
                .postSticky((response.data as PayRulsetBean?)?.v_t.toString())

            activity.confirmDialog.value.showConfirm(
                "提示", "支付成功！", "我知道了", 1
            )
        }

        override fun onError(code: Int, msg: String) {
            // The server message is appended on a new line after the failure text.
            activity.getHintDialog().showHint("支付失败！请联系工作人员！\n" + msg)
        }
    }

    /**
     * Performs exactly the same steps as LiveBusObserver, both on success and on error.
     */
    class HandlerPayObserver(private val activity: VipActivity) :
        ApiObserver<PayRulsetBean>() {

        override fun onSuccess(response: ApiResponse<PayRulsetBean>) {
            AppPrefs.put("USER_STATES_VIP", "USER_STATES")
            AppPrefs.put(
                (response.data as PayRulsetBean?)?.v_t.toString(), "USER_VIP_TIME"
            )
            LiveDataBus.with("PAY_SUCCESS")
                .postSticky((response.data as PayRulsetBean?)?.v_t.toString())

            activity.confirmDialog.value.showConfirm(
                "提示", "支付成功！", "我知道了", 1
            )
        }

        override fun onError(code: Int, msg: String) {
            activity.getHintDialog().showHint("支付失败！请联系工作人员！\n" + msg)
        }
    }
}
