package gov.prisatia.doltimesheet_android.ui.fragments.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import gov.prisatia.doltimesheet_android.R

/**
 * The glossary page of the info screen: the terms the app uses, each with its explanation.
 */
class GlossaryFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_glossary, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance() = GlossaryFragment()
    }
}
