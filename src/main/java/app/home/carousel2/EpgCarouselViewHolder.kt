/*
 * Binds a home-screen row that shows a paged mini EPG preview with a title and an optional see-all
 * link. bind fills the header, then builds or refreshes the pager once EpgDataManager reports a
 * schedule. If there is no schedule yet, it registers a local broadcast receiver that refreshes
 * the row and unregisters itself when loading completes without an error. After each refresh a
 * 60-second task is posted that re-notifies the adapter and posts itself again. On phones, page
 * changes are tracked by index; on tablets the three header tabs are only labelled.
 */
package app.home.carousel2

import analytics2.TrackingManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.api.ChannelManager
import app.config.EpgDataManager
import app.databinding.CarouselMiniEpgBinding
import app.home.epg.MiniEpgAdapter
import app.navigation2.AppUiHelper
import app.network.ViewClickTracker
import app.network.NetworkError
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.view.MainActivity
import net.jawwy.tv.R
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ui.header.SeeAllCallback
import app.util.AppUtils3
import app.util.Translator
import sections.CarouselSectionObject

/**
 * The holder registers itself as the pager's page-change listener, but only on non-tablet layouts
 * (see setupTabs).
 */
class EpgCarouselViewHolder(
    private val binding: CarouselMiniEpgBinding,
    private var fragment: Fragment?,
    private val seeAllCallback: SeeAllCallback?
) : RecyclerView.ViewHolder(binding.root), ViewPager.OnPageChangeListener {
    /**
     * Set by bind; registerReceiver and unregisterReceiver return without doing anything while it
     * is still null.
     */
    private var context: Context? = null
    private var carouselObject: CarouselSectionObject<ArrayList<MovieDetails>>? = null
    private var adapter: MiniEpgAdapter? = null
    /**
     * Both managers are fetched in bind, and updateCarousel and the receiver dereference
     * epgDataManager with !!, so bind must run before either of them.
     */
    private var channelManager: ChannelManager? = null
    private var epgDataManager: EpgDataManager? = null

    private val scheduleReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val networkError = intent
                .getSerializableExtra("INTENT_EXTRA_ERROR") as NetworkError?
            if (networkError == null) {
                if (epgDataManager!!.hasSchedule()) {
                    refreshCarousel()
                }

                // The receiver unregisters after any error-free broadcast, even when hasSchedule
                // was still false and no refresh happened.
                unregisterReceiver()
            }
        }
    }


    fun bind(context: Context, carouselObject: CarouselSectionObject<ArrayList<MovieDetails>>) {
        this.carouselObject = carouselObject
        this.context = context
        binding.sectionViewModel.titleView.text =
            carouselObject.sectionData.getTitle(false)

        binding.sectionViewModel.subtitleView.text =
            Translator.getInstance().getStringById(R.string.see_all_home)

        // Visibility depends on isSeeAllValid, while the click listener below is attached whenever
        // a seeAllConfig exists, independently of that check.
        if (carouselObject.sectionData.isSeeAllValid()) {
            binding.sectionViewModel.subtitleView.visibility = View.VISIBLE
        } else {
            binding.sectionViewModel.subtitleView.visibility = View.GONE
        }

        if (carouselObject.sectionData.seeAllConfig != null) {
            binding.sectionViewModel.subtitleView.setOnClickListener {
                ViewClickTracker.trackClick(it)
                TrackingManager.getInstance()
                    .trackEvent("Home - TV Guide - See All")
                val seeAllConfig = carouselObject.sectionData.seeAllConfig
                seeAllCallback?.openSection(seeAllConfig.navMenuPath, seeAllConfig.initialContextMenuId)
            }
        }

        channelManager = ChannelManager.getInstance()
        epgDataManager = EpgDataManager.getInstance()

        // On a first bind with preview ids, the refresh is posted to the pager's message queue. On
        // a rebind that already has an adapter, only the data is re-notified and the timer is
        // reposted.
        if (!AppUtils3.isNullOrEmpty(channelManager?.miniEpgPreviewIds) && adapter == null) {
            binding.carouselPager.post(Runnable { this.refreshCarousel() })
        } else if (!AppUtils3.isNullOrEmpty(channelManager?.miniEpgPreviewIds)) {
            adapter!!.notifyDataSetChanged()
            scheduleAutoScroll()
        }

        // `!= true` treats a null manager the same as a missing schedule. When a schedule exists
        // on a first bind, refreshCarousel runs here directly, and the posted run then finds an
        // adapter and only notifies it.
        if (epgDataManager?.hasSchedule() != true) {
            registerReceiver()
        } else {
            refreshCarousel()
        }
    }

    private fun refreshCarousel() {
        updateCarousel()
        binding.divider.visibility = View.GONE
    }

    /**
     * The whole row is hidden, not just the pager, until a schedule exists.
     */
    private fun updateCarousel() {
        if (!epgDataManager!!.hasSchedule()) {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE

        if (adapter == null) {
            // The bind context is cast to MainActivity, so binding with any other context type
            // throws ClassCastException here.
            adapter =
                MiniEpgAdapter(context as MainActivity, fragment, epgDataManager)
            binding.carouselPager.adapter = adapter
            // Starting on page 1 puts the middle page first, which getEpgTitle maps to the "On
            // Now" event; page 0 is previous and page 2 is next.
            binding.carouselPager.currentItem = 1
            setupTabs()
        } else {
            adapter!!.notifyDataSetChanged()
        }
        scheduleAutoScroll()
    }

    private fun setupTabs() {
        // Tablets label the three tab texts and return early, so the tab layout is never linked
        // and onPageSelected never fires there.
        if (AppUiHelper.isTablet) {
            if (binding.header.firstTabText != null) {
                binding.header.firstTabText.text =
                    Translator.getInstance().getStringById(R.string.home_mini_epg_on_previous)
            }
            if (binding.header.secondTabText != null) {
                binding.header.secondTabText.text =
                    Translator.getInstance().getStringById(R.string.home_mini_epg_on_now)
            }
            if (binding.header.thirdTabText != null) {
                binding.header.thirdTabText.text =
                    Translator.getInstance().getStringById(R.string.home_mini_epg_on_next)
            }
            return
        }

        if (binding.header.tabLayout != null) {
            binding.header.tabLayout.setupWithViewPager(binding.carouselPager)
        }
        binding.carouselPager.addOnPageChangeListener(this)
    }


    fun scheduleAutoScroll() {
        // 60000 ms is one minute, and each autoScrollTask run posts this again, giving a repeating
        // refresh while an adapter exists.
        binding.carouselPager.postDelayed(autoScrollTask, 60000)
    }

    /**
     * Despite the name, the task does not change the pager's page; it only re-notifies the adapter
     * and reschedules itself.
     */
    private val autoScrollTask = Runnable {
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
            scheduleAutoScroll()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(index: Int) {
        if (binding.header.tabLayout != null) {
            // The selected index becomes the tab layout's content description, for example "2" for
            // the next page.
            binding.header.tabLayout.contentDescription = index.toString()
        }

        TrackingManager.getInstance().trackEvent(getEpgTitle(index))
    }

    override fun onPageScrollStateChanged(state: Int) {}

    private fun getEpgTitle(index: Int): String {
        return when (index) {
            0 -> "Home - TV Guide - On Previous View"
            1 -> "Home - TV Guide - On Now View"
            // Any index outside 0..2 falls back to the "On Now" event name.
            2 -> "Home - TV Guide - On Next View"
            else -> "Home - TV Guide - On Now View"
        }
    }

    /**
     * LocalBroadcastManager delivers only in-process broadcasts with the schedule-completed
     * action.
     */
    private fun registerReceiver() {
        val context = this.context ?: return
        LocalBroadcastManager.getInstance(context).registerReceiver(
            scheduleReceiver, IntentFilter(
                "INTENT_ACTION_CHANNELS_SCHEDULE_COMPLETED"
            )
        )
    }

    private fun unregisterReceiver() {
        val context = this.context ?: return
        LocalBroadcastManager.getInstance(context).unregisterReceiver(scheduleReceiver)
    }
}
