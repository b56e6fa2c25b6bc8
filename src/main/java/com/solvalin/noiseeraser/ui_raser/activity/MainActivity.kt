/*
 * Builds the app's main screen: three fragment pages in a ViewPager, switched by a bottom
 * navigation bar whose internal fields are filled and laid out by hand. initData writes colours,
 * mode and the three items straight into the bar's fields, then sizes and selects the tabs. After
 * that it walks the tab views to shrink titles and icons, and finally attaches the pages in the
 * same order as the tabs. Tab taps move the pager through onTabSelected. initView checks a
 * logged-in user's VIP status and stores the result in AppPrefs, and onCreate starts analytics
 * with the channel read from manifest metadata.
 */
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
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.ashokvarma.bottomnavigation.FixedBottomNavigationTab
import com.ashokvarma.bottomnavigation.ShiftingBottomNavigationTab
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

/**
 * Listens to both the bar and the pager. Only onTabSelected does anything, so a tap moves the
 * page, but a swipe leaves the bar's selection where it was.
 */
class MainActivity : BaseActivityKt<ActivityMainBinding>(), BottomNavigationBar.OnTabSelectedListener, ViewPager.OnPageChangeListener {

    override fun initListener() {}
    override fun initView() {
        // A missing USER_STATES reads as the not-logged-in default, so the VIP request is sent
        // only once some other state has been stored.
        if (AppPrefs.getString("USER_STATES", "USER_STATES_NOTLOGIN") != "USER_STATES_NOTLOGIN") {
            val userBean: LoginBean? = AppPrefs.getLoginBean()
            // With no stored LoginBean, the request still goes out, using the literal "memberId"
            // as the id.
            val memberId = userBean?.memberId ?: "memberId"
            val openId = userBean?.openId
            val data: LiveData<ApiResponse<VipBean>> = ServiceHelper.getVipInfo(memberId)
            data.observe(this, object : ApiObserver<VipBean>() {
                override fun onSuccess(response: ApiResponse<VipBean>) {
                    // The `!!` throws if a success response has no data. onError is empty, so a
                    // failed call leaves the stored state as it was.
                    if (response.data!!.isVIP) {
                        // The key is the second argument here: the expiry value goes under
                        // USER_VIP_TIME and the state under USER_STATES.
                        AppPrefs.put(response.data!!.v_t.toString(), "USER_VIP_TIME")
                        AppPrefs.put("USER_STATES_VIP", "USER_STATES")
                        // The post is sticky, so observers of PAY_SUCCESS that subscribe after
                        // this still receive the expiry value.
                        LiveDataBus.with("PAY_SUCCESS").postSticky(response.data?.v_t.toString())
                    } else {
                        AppPrefs.put("USER_STATES_LOGIN", "USER_STATES")
                    }
                }

                override fun onError(code: Int, msg: String) {}
            })
        }
    }

    override fun initData() {
        // The fields are written directly instead of through builder calls. The block down to the
        // tab selection then redoes, on those fields, the bar's own setup steps.
        binding.bottomNavigationBar.mTabSelectedListener = this
        binding.bottomNavigationBar.mActiveColor = ContextCompat.getColor(
            binding.bottomNavigationBar.context,
            R.color.text_color
        )
        binding.bottomNavigationBar.mInActiveColor = ContextCompat.getColor(
            binding.bottomNavigationBar.context,
            R.color.white
        )
        binding.bottomNavigationBar.mBackgroundColor = Color.parseColor("#ff383848")
        binding.bottomNavigationBar.mMode = BottomNavigationBar.MODE_FIXED
        binding.bottomNavigationBar.mBackgroundStyle = BottomNavigationBar.BACKGROUND_STYLE_STATIC
        val item1 = BottomNavigationItem(R.mipmap.home_yes, "首页")
        item1.mInActiveColorResource = R.color.white
        item1.mActiveColorResource = R.color.text_color
        val drawable1: Drawable? = this.getDrawable(R.mipmap.home_no)
        drawable1?.let {
            item1.mInactiveIcon = it
            item1.inActiveIconAvailable = true
        }
        binding.bottomNavigationBar.mBottomNavigationItems.add(item1)

        val item2 = BottomNavigationItem(R.mipmap.more_yes, "工具箱")
        item2.mInActiveColorResource = R.color.white
        item2.mActiveColorResource = R.color.text_color
        val drawable2: Drawable? = this.getDrawable(R.mipmap.more_no)
        drawable2?.let {
            item2.mInactiveIcon = it
            item2.inActiveIconAvailable = true
        }
        binding.bottomNavigationBar.mBottomNavigationItems.add(item2)

        val item3 = BottomNavigationItem(R.mipmap.my_yes, "我的")
        item3.mInActiveColorResource = R.color.white
        item3.mActiveColorResource = R.color.text_color
        val drawable3: Drawable? = this.getDrawable(R.mipmap.my_no)
        drawable3?.let {
            item3.mInactiveIcon = it
            item3.inActiveIconAvailable = true
        }
        binding.bottomNavigationBar.mBottomNavigationItems.add(item3)
        // The selection is reset to -1, so no tab counts as selected before selectTabInternal runs
        // below.
        binding.bottomNavigationBar.mFirstSelectedPosition = 0
        binding.bottomNavigationBar.mSelectedPosition = -1
        // The tab list is emptied so the setUpTab calls below rebuild it from the three items. The
        // size check at the end relies on that list.
        binding.bottomNavigationBar.mBottomNavigationTabs.clear()
        val mTabs: MutableList<BottomNavigationItem> = binding.bottomNavigationBar.mBottomNavigationItems
        if (!mTabs.isEmpty()) {
            binding.bottomNavigationBar.mTabContainer.removeAllViews()
            if (binding.bottomNavigationBar.mMode == BottomNavigationBar.MODE_DEFAULT) {
                if (mTabs.size <= 3) {
                    binding.bottomNavigationBar.mMode = BottomNavigationBar.MODE_FIXED
                } else {
                    binding.bottomNavigationBar.mMode = BottomNavigationBar.MODE_SHIFTING
                }
            }
            if (binding.bottomNavigationBar.mBackgroundStyle == BottomNavigationBar.BACKGROUND_STYLE_DEFAULT) {
                if (binding.bottomNavigationBar.mMode == BottomNavigationBar.MODE_FIXED) {
                    binding.bottomNavigationBar.mBackgroundStyle = BottomNavigationBar.BACKGROUND_STYLE_STATIC
                } else {
                    binding.bottomNavigationBar.mBackgroundStyle = BottomNavigationBar.BACKGROUND_STYLE_RIPPLE
                }
            }
            if (binding.bottomNavigationBar.mBackgroundStyle == BottomNavigationBar.BACKGROUND_STYLE_STATIC) {
                binding.bottomNavigationBar.mBackgroundOverlay.visibility = View.GONE
                binding.bottomNavigationBar.mContainer
                    .setBackgroundColor(binding.bottomNavigationBar.mBackgroundColor)
            }
            // Gives the full display width in pixels, which is then split among the tabs.
            val wm = binding.bottomNavigationBar.context
                .getSystemService(WINDOW_SERVICE) as WindowManager
            val size = Point()
            wm.defaultDisplay.getSize(size)
            val screenWidth = size.x
            if (binding.bottomNavigationBar.mMode == BottomNavigationBar.MODE_FIXED || binding.bottomNavigationBar.mMode == BottomNavigationBar.MODE_FIXED_NO_TITLE) {
                val smallMessageViewWidth =
                    binding.bottomNavigationBar.context.getResources()
                        .getDimension(BottomNavigationR.dimen.fixed_min_width_small_views)

                val MIN_WIDTH = binding.bottomNavigationBar.context.getResources()
                    .getDimension(BottomNavigationR.dimen.fixed_min_width)
                    .toInt()
                // This is an integer division. With a width of 1080 px and three tabs it gives
                // 360.
                val MAX_WIDTH = screenWidth / mTabs.size
                // Takes the smaller of the two widths. At 1080 px with three tabs, each tab is 360
                // px wide unless fixed_min_width resolves below that.
                val width = if (MAX_WIDTH > MIN_WIDTH) MIN_WIDTH else MAX_WIDTH
                for (tab in mTabs) {
                    val badgeItem = FixedBottomNavigationTab(
                        binding.bottomNavigationBar
                            .context
                    )
                    binding.bottomNavigationBar.setUpTab(
                        binding.bottomNavigationBar.mMode == BottomNavigationBar.MODE_FIXED_NO_TITLE,
                        badgeItem,
                        tab, width, width
                    )
                }
            } else if (binding.bottomNavigationBar.mMode == BottomNavigationBar.MODE_SHIFTING || binding.bottomNavigationBar.mMode == BottomNavigationBar.MODE_SHIFTING_NO_TITLE) {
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
                // Each tier adds extra room for the active tab. At 1080 px with three tabs, the
                // base case gives 1080 / 3.5 = 308 inactive and 462 active. If 1080 also exceeds
                // shiftingMinWidth × 3.75, the last tier gives 288 inactive and 504 active.
                if (screenWidth < shiftingMinWidth * (mTabs.size + 0.5)) {
                    normalizedSize = (screenWidth / (mTabs.size + 0.5)).toInt()
                    smallMessageViewWidth = (normalizedSize * 1.5).toInt()
                } else if (screenWidth > shiftingMaxWidth * (mTabs.size + 0.75)) {
                    normalizedSize = shiftingMaxWidth
                    smallMessageViewWidth = (shiftingMaxWidth * 1.75).toInt()
                } else {
                    normalizedSize = (screenWidth / (mTabs.size + 0.5)).toInt()
                    smallMessageViewWidth = (normalizedSize * 1.5).toInt()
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
                    val badgeItem = ShiftingBottomNavigationTab(
                        binding.bottomNavigationBar
                            .context
                    )
                    binding.bottomNavigationBar.setUpTab(
                        binding.bottomNavigationBar.mMode == BottomNavigationBar.MODE_SHIFTING_NO_TITLE,
                        badgeItem,
                        tab,
                        normalizedSize,
                        smallMessageViewWidth
                    )
                }
            }
            // Selects the configured first tab, or tab 0 if that index is past the built tabs.
            // Nothing is selected when no tab was built.
            val position = binding.bottomNavigationBar.mFirstSelectedPosition
            if (binding.bottomNavigationBar.mBottomNavigationTabs.size > position) {
                binding.bottomNavigationBar.selectTabInternal(position, true, false)
            } else if (!binding.bottomNavigationBar.mBottomNavigationTabs.isEmpty()) {
                binding.bottomNavigationBar.selectTabInternal(0, true, false)
            }
        }
        // This must run after the tabs are built, because it styles the child views that setUpTab
        // placed in mTabContainer.
        for (field in binding.bottomNavigationBar.javaClass.declaredFields) {
            field.isAccessible = true
            if (field.name == "mTabContainer") {
                try {
                    val mTabContainer =
                        field[binding.bottomNavigationBar] as LinearLayout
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
        // The pages are added in tab order (home, tools, mine), so a tab index in onTabSelected is
        // also the page index.
        fragments.add(homeFragment)
        fragments.add(toolsFragment)
        fragments.add(mineFragment)
        binding.viewPager.adapter = SectionsPagerAdapter(supportFragmentManager, fragments)
        binding.viewPager.addOnPageChangeListener(this)
        binding.viewPager.setCurrentItem(0)
        // With three pages, a limit of 3 keeps every page alive while another is shown.
        binding.viewPager.offscreenPageLimit = 3
    }

    /**
     * These hold the same instances as fragments, which the pager adapter serves. They are
     * assigned only in initData.
     */
    lateinit var toolsFragment: ToolsFragment
    lateinit var mineFragment: MineFragment
    lateinit var homeFragment: HomeFragment
    lateinit var fragments: ArrayList<Fragment>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setImmersive(this, true)
        var value = "UMENG_CHANNEL"
        try {
            // If the metadata key is absent, Kotlin's toString on the null lookup yields the
            // string "null". If the lookup throws, value keeps its initial text.
            val appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            val bundle = appInfo.metaData
            if (bundle != null) {
                value = bundle["UMENG_CHANNEL"].toString()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // The channel read above is passed to analytics as the third argument.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", value, UMConfigure.DEVICE_TYPE_PHONE, "")

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {}

    /** A tap on a bottom tab shows its page. */
    override fun onTabSelected(position: Int) {
        binding.viewPager.currentItem = position
    }

    override fun onPageScrollStateChanged(state: Int) {}
    /**
     * The `!!` throws if no FragmentManager is given. getItem returns the prebuilt instances, and
     * FragmentPagerAdapter asks for one only when its manager holds no fragment for that position.
     */
    class SectionsPagerAdapter(fm: FragmentManager?, fragments: ArrayList<Fragment>) :
        FragmentPagerAdapter(fm!!) {
        private val fragments: List<Fragment> = fragments

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }
}
