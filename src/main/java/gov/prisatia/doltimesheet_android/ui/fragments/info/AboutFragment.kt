package gov.prisatia.doltimesheet_android.ui.fragments.info

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import gov.prisatia.doltimesheet_android.R

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [AboutFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AboutFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null

    private lateinit var rootView : View
    private lateinit var versionNumber : TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }   // onCreate

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_about, container, false)
        // Must run after rootView is inflated and before versionNumber is read; the lateinit field
        // throws if touched first.
        accessLayoutControls()
        // The localized label gets a fixed version string appended here, so this literal has to
        // change with each release.
        versionNumber.text = getString(R.string.version_number) + " 1.4.48"
        return rootView
    }   // onCreateView

    fun accessLayoutControls() {
        versionNumber = rootView.findViewById(R.id.faVersionNumer)
    }   // accessLayoutControls

    fun onButtonPressed(uri: Uri) {
        listener?.onFragmentInteraction(uri)
    }   // onButtonPressed

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is optional; if the host does not implement the interface, onButtonPressed
        // does nothing.
        if (context is OnFragmentInteractionListener) {
            listener = context
        }
    }   // onAttach

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so the fragment keeps no reference to an activity it is no longer
        // attached to.
        listener = null
    }   // onDetach

    /**
     * Implemented by activities that want to be told about interactions
     * in this fragment.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }   // OnFragmentInteractionListener

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment AboutFragment.
         */
        @JvmStatic
        fun newInstance() : AboutFragment = AboutFragment()
            .apply {
                // Arguments start as an empty Bundle, so both params read as null in onCreate.
                arguments = Bundle()
            }
    }   // companion object
}   // AboutFragment
