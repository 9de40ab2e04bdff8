package tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.github.dorvazo.cliptank.common.enums.ItemType

/**
 * Labels each home tab with the display name of the ItemType at its position.
 */
object HomeTabConfiguration : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = ItemType.values()[position].displayName
    }
}
