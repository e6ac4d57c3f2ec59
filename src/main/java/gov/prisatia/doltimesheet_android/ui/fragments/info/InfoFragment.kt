/*
 * Shows the info pages in a ViewPager fed by InfoPagerAdapter and sets the shared action bar for
 * them. The host is cast to MainActivity on attach; that reference supplies both the action bar
 * and the NavController used by Up.
 */
package gov.prisatia.doltimesheet_android.ui.fragments.info

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.databinding.FragmentInfoBinding
import gov.prisatia.doltimesheet_android.ui.activities.MainActivity
import gov.prisatia.doltimesheet_android.ui.adapters.InfoPagerAdapter

/**
 * The info screen: pages through the Glossary, Contact Us and About.
 */
class InfoFragment : Fragment() {
    private lateinit var binding: FragmentInfoBinding
    private lateinit var mainActivity: MainActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host throws ClassCastException here; onCreateView and onOptionsItemSelected
        // rely on this field being set.
        mainActivity = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The custom action bar view is turned off so the plain title shows, together with an Up
        // arrow.
        mainActivity.supportActionBar?.setDisplayShowCustomEnabled(false)
        mainActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mainActivity.supportActionBar?.title = getString(R.string.info)
        // Without this, onOptionsItemSelected would not receive the Up item (android.R.id.home).
        setHasOptionsMenu(true)
        binding = FragmentInfoBinding.inflate(inflater, container, false)
        // childFragmentManager keeps the page fragments owned by this fragment, so they are
        // removed with it.
        binding.root.findViewById<ViewPager>(R.id.fiViewPager).adapter = InfoPagerAdapter(childFragmentManager)
        return binding.root
    }

    /** Up, on any page, goes back to where Info was opened from. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) return mainActivity.navController.popBackStack()
        return super.onOptionsItemSelected(item)
    }
}
