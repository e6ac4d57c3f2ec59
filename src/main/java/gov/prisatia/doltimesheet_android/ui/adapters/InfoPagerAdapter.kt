/*
 * Supplies the info screen's three pages (glossary, contact us and about) to a view pager, each
 * page titled from string resources.
 */
package gov.prisatia.doltimesheet_android.ui.adapters

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.ui.fragments.info.AboutFragment
import gov.prisatia.doltimesheet_android.ui.fragments.info.ContactUsFragment
import gov.prisatia.doltimesheet_android.ui.fragments.info.GlossaryFragment
import gov.prisatia.doltimesheet_android.util.UIUtil

class InfoPagerAdapter(fm: FragmentManager): FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        Log.d("ggg", "Get Pager $position")
        // Positions 0 and 1 are matched explicitly, and any other position gets AboutFragment;
        // with a count of 3 that means only 2. getPageTitle follows the same mapping.
        when(position){
            0 -> return GlossaryFragment.newInstance()
            1 -> return ContactUsFragment.newInstance()
            else -> return AboutFragment.newInstance()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? =
            when (position) {
                0 -> UIUtil.getString(R.string.glossary)
                1 -> UIUtil.getString(R.string.contact_us)
                else -> UIUtil.getString(R.string.about)
            }

    override fun getCount(): Int {
        return 3
    }

    /**
     * POSITION_NONE tells the pager to treat every page as changed whenever notifyDataSetChanged
     * runs, so the pager removes and re-instantiates each page instead of keeping it in place.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
