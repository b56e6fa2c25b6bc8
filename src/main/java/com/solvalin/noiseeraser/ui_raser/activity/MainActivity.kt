package com.solvalin.noiseeraser.ui_raser.activity

import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LiveData
import androidx.viewpager.widget.ViewPager
import com.ashokvarma.bottomnavigation.R as BottomNavigationR
import com.ashokvarma.bottomnavigation.a
import com.ashokvarma.bottomnavigation.c
import com.ashokvarma.bottomnavigation.f_2
import com.ashokvarma.bottomnavigation.h_2
import com.solvalin.noiseeraser.R
import com.solvalin.noiseeraser.base_raser.BaseActivityKt
import com.solvalin.noiseeraser.bean_raser.LoginBean
import com.solvalin.noiseeraser.bean_raser.VipBean
import com.solvalin.noiseeraser.databinding.ActivityMainBinding
import com.solvalin.noiseeraser.ui_raser.fragment.HomeFragment
import com.solvalin.noiseeraser.ui_raser.fragment.MineFragment
import com.solvalin.noiseeraser.ui_raser.fragment.ToolsFragment
import com.solvalin.noiseeraser.utils_raser.LiveDataBus
import com.solvalin.noiseeraser.utils_raser.net.ApiObserver
import com.solvalin.noiseeraser.utils_raser.net.ApiResponse
import com.umeng.commonsdk.UMConfigure
import app.network.ServiceHelper
import storage.AppPrefs
import statusbar.StatusBarHelper

class MainActivity : BaseActivityKt<ActivityMainBinding>(), a, ViewPager.OnPageChangeListener {

    override fun initListener() {}
    override fun initView() {
        // Vip info is requested only when the stored state differs from the not-logged-in default,
        // including when the key is missing.
        if (AppPrefs.getString("USER_STATES", "USER_STATES_NOTLOGIN") != "USER_STATES_NOTLOGIN") {
            val userBean: LoginBean? = AppPrefs.mmkv?.d()
            // Without a stored bean, the literal "memberId" is sent as the id.
            val memberId = userBean?.memberId ?: "memberId"
            val openId = userBean?.openId
            val data: LiveData<ApiResponse<VipBean>> = ServiceHelper.getVipInfo(memberId)
            data.observe(this, object : ApiObserver<VipBean>() {
                override fun onSuccess(response: ApiResponse<VipBean>) {
                    // A successful response with null data throws here, because of the non-null
                    // assertion.
                    if (response.data!!.isVIP) {
                        AppPrefs.putString(response.data!!.v_t.toString(), "USER_VIP_TIME")
                        AppPrefs.putString("USER_STATES_VIP", "USER_STATES")
                        // Sticky, so a subscriber registered later still gets the last vip time.
                        LiveDataBus.with("PAY_SUCCESS").setStickyData(response.data?.v_t.toString())
                    } else {
                        AppPrefs.putString("USER_STATES_LOGIN", "USER_STATES")
                    }
                }

                // Errors leave the stored state unchanged.
                override fun onError(code: Int, msg: String) {}
            })
        }
    }

    override fun initData() {
        binding.bottomNavigationBar.h = this
        binding.bottomNavigationBar.i = ContextCompat.getColor(
            binding.bottomNavigationBar.context,
            R.color.text_color
        )
        binding.bottomNavigationBar.j = ContextCompat.getColor(
            binding.bottomNavigationBar.context,
            R.color.white
        )
        binding.bottomNavigationBar.k = Color.parseColor("#ff383848")
        binding.bottomNavigationBar.a = 1
        binding.bottomNavigationBar.b = 1
        val item1 = c(R.mipmap.home_yes, "首页")
        item1.f = R.color.white
        item1.e = R.color.text_color
        val drawable1: Drawable? = this.getDrawable(R.mipmap.home_no)
        drawable1?.let {
            item1.b = it
            item1.c = true
        }
        binding.bottomNavigationBar.d.add(item1)

        val item2 = c(R.mipmap.more_yes, "工具箱")
        item2.f = R.color.white
        item2.e = R.color.text_color
        val drawable2: Drawable? = this.getDrawable(R.mipmap.more_no)
        drawable2?.let {
            item2.b = it
            item2.c = true
        }
        binding.bottomNavigationBar.d.add(item2)

        val item3 = c(R.mipmap.my_yes, "我的")
        item3.f = R.color.white
        item3.e = R.color.text_color
        val drawable3: Drawable? = this.getDrawable(R.mipmap.my_no)
        drawable3?.let {
            item3.b = it
            item3.c = true
        }
        binding.bottomNavigationBar.d.add(item3)
        binding.bottomNavigationBar.g = 0
        binding.bottomNavigationBar.f = -1
        binding.bottomNavigationBar.e.clear()
        val mTabs: MutableList<c> = binding.bottomNavigationBar.d
        if (!mTabs.isEmpty()) {
            binding.bottomNavigationBar.n.removeAllViews()
            if (binding.bottomNavigationBar.a == 0) {
                if (mTabs.size <= 3) {
                    binding.bottomNavigationBar.a = 1
                } else {
                    binding.bottomNavigationBar.a = 2
                }
            }
            if (binding.bottomNavigationBar.b == 0) {
                if (binding.bottomNavigationBar.a == 1) {
                    binding.bottomNavigationBar.b = 1
                } else {
                    binding.bottomNavigationBar.b = 2
                }
            }
            if (binding.bottomNavigationBar.b == 1) {
                binding.bottomNavigationBar.l.visibility = View.GONE
                binding.bottomNavigationBar.m
                    .setBackgroundColor(binding.bottomNavigationBar.k)
            }
            val wm = binding.bottomNavigationBar.context
                .getSystemService(WINDOW_SERVICE) as WindowManager
            val size = Point()
            wm.defaultDisplay.getSize(size)
            val screenWidth = size.x
            if (binding.bottomNavigationBar.a == 1 || binding.bottomNavigationBar.a == 3) {
                val smallMessageViewWidth =
                    binding.bottomNavigationBar.context.getResources()
                        .getDimension(BottomNavigationR.dimen.fixed_min_width_small_views)

                val MIN_WIDTH = binding.bottomNavigationBar.context.getResources()
                    .getDimension(BottomNavigationR.dimen.fixed_min_width)
                    .toInt()
                // mTabs is non-empty here, so this division never divides by zero.
                val MAX_WIDTH = screenWidth / mTabs.size
                // Takes the smaller value. For example, a 1080 px screen with three tabs gives
                // 360, and the dimension is used if it is below that.
                val width = if (MAX_WIDTH > MIN_WIDTH) MIN_WIDTH else MAX_WIDTH
                for (tab in mTabs) {
                    val badgeItem = f_2(
                        binding.bottomNavigationBar
                            .context
                    )
                    binding.bottomNavigationBar.c(
                        binding.bottomNavigationBar.a == 3,
                        badgeItem,
                        tab, width, width
                    )
                }
            } else if (binding.bottomNavigationBar.a == 2 || binding.bottomNavigationBar.a == 4) {
                val shiftingMinWidth =
                    binding.bottomNavigationBar.context.getResources()
                        .getDimension(BottomNavigationR.dimen.shifting_min_width_inactive)
                        .toInt()
                val shiftingMaxWidth =
                    binding.bottomNavigationBar.context.getResources()
                        .getDimension(BottomNavigationR.dimen.shifting_max_width_inactive)
                        .toInt()
                // Inactive and active tab widths, depending on how many tabs fit the screen
                var normalizedSize: Int
                var smallMessageViewWidth: Int
                // Each tab gets one share of the width and the selected tab gets extra. With a
                // 1080 px screen and three tabs, this branch gives 1080 / 3.5 = 308 and 308 * 1.5
                // = 462.
                if (screenWidth < shiftingMinWidth * (mTabs.size + 0.5)) {
                    normalizedSize = (screenWidth / (mTabs.size + 0.5)).toInt()
                    smallMessageViewWidth = (normalizedSize * 1.5).toInt()
                } else if (screenWidth > shiftingMaxWidth * (mTabs.size + 0.75)) {
                    normalizedSize = shiftingMaxWidth
                    smallMessageViewWidth = (shiftingMaxWidth * 1.75).toInt()
                } else {
                    normalizedSize = (screenWidth / (mTabs.size + 0.5)).toInt()
                    smallMessageViewWidth = (normalizedSize * 1.5).toInt()
                    // The extra share grows from 0.5 to 0.625 to 0.75 only while the inactive
                    // width stays above the shifting minimum. The active width is always the
                    // inactive width times (1 + extra).
                    if (screenWidth > shiftingMinWidth * (mTabs.size + 0.625)) {
                        normalizedSize = (screenWidth / (mTabs.size + 0.625)).toInt()
                        smallMessageViewWidth = (normalizedSize * 1.625).toInt()
                        if (screenWidth > shiftingMinWidth * (mTabs.size + 0.75)) {
                            normalizedSize = (screenWidth / (mTabs.size + 0.75)).toInt()
                            smallMessageViewWidth = (normalizedSize * 1.75).toInt()
                        }
                    }
                }
                for (tab in mTabs) {
                    val badgeItem = h_2(
                        binding.bottomNavigationBar
                            .context
                    )
                    binding.bottomNavigationBar.c(
                        binding.bottomNavigationBar.a == 4,
                        badgeItem,
                        tab,
                        normalizedSize,
                        smallMessageViewWidth
                    )
                }
            }
            // Falls back to the first entry when the stored position is out of range. Nothing is
            // selected when the list is empty.
            val position = binding.bottomNavigationBar.g
            if (binding.bottomNavigationBar.e.size > position) {
                binding.bottomNavigationBar.a(position, true, false)
            } else if (!binding.bottomNavigationBar.e.isEmpty()) {
                binding.bottomNavigationBar.a(0, true, false)
            }
        }
        // Every declared field is made accessible, but only the one named "mTabContainer" is
        // changed.
        for (method in binding.bottomNavigationBar.javaClass.declaredFields) {
            method.isAccessible = true
            if (method.name == "mTabContainer") {
                // Only IllegalAccessException is caught, so a failed cast or a missing child view
                // still throws.
                try {
                    val mTabContainer =
                        method[binding.bottomNavigationBar] as LinearLayout
                    for (i in 0 until mTabContainer.childCount) {
                        val item = mTabContainer.getChildAt(i)
                        //找到文本框
                        val title = item.findViewById<TextView>(BottomNavigationR.id.fixed_bottom_navigation_title)
                        //调整字体的大小
                        title!!.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            (Math.sqrt(2.0) * (36f - 21 - 7)).toFloat()
                        )
                        //找到图标
                        val icon = item.findViewById<ImageView>(BottomNavigationR.id.fixed_bottom_navigation_icon)
                        // Converts 21 dp to pixels with rounding. For example, density 2.75 gives
                        // 57.75 + 0.5, which truncates to 58 px.
                        val iconParams = FrameLayout.LayoutParams(
                            (resources.displayMetrics.density * 21 + 0.5f).toInt(),
                            (resources.displayMetrics.density * 21 + 0.5f).toInt()
                        ).also {
                            it.gravity = Gravity.CENTER
                        }
                        icon!!.setLayoutParams(iconParams)
                    }
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            }
        }
        toolsFragment = ToolsFragment()
        mineFragment = MineFragment()
        homeFragment = HomeFragment()
        fragments = arrayListOf()
        // The order must match the order the tabs were added above, so the page index equals the
        // tab index.
        fragments.add(homeFragment)
        fragments.add(toolsFragment)
        fragments.add(mineFragment)
        binding.viewPager.adapter = SectionsPagerAdapter(supportFragmentManager, fragments)
        binding.viewPager.addOnPageChangeListener(this)
        binding.viewPager.setCurrentItem(0)
        // With three pages, a limit of 3 keeps every page alive when switching.
        binding.viewPager.offscreenPageLimit = 3
    }

    lateinit var toolsFragment: ToolsFragment
    lateinit var mineFragment: MineFragment
    lateinit var homeFragment: HomeFragment
    lateinit var fragments: ArrayList<Fragment>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setImmersive(this, true)
        // This literal stays as the channel when the metadata lookup throws or the bundle is null.
        var value = "UMENG_CHANNEL"
        try {
            val appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            val bundle = appInfo.metaData
            if (bundle != null) {
                // A missing key gives null, and toString turns it into the text "null".
                value = bundle["UMENG_CHANNEL"].toString()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", value, UMConfigure.DEVICE_TYPE_PHONE, "")

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {}

    /** A tap on a bottom tab shows its page. */
    override fun onTabSelected(position: Int) {
        binding.viewPager.currentItem = position
    }

    override fun onPageScrollStateChanged(state: Int) {}
    class SectionsPagerAdapter(fm: FragmentManager?, fragments: ArrayList<Fragment>) :
        FragmentPagerAdapter(fm!!) {
        private val fragments: List<Fragment> = fragments

        /**
         * Position is always below getCount, since both read the same list.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }
}
