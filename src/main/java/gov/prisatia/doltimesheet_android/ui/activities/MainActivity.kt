package gov.prisatia.doltimesheet_android.ui.activities

import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.databinding.ActivityMainBinding
import gov.prisatia.doltimesheet_android.ui.fragments.setup.SetupProfileFragment
import gov.prisatia.doltimesheet_android.ui.viewModel.ProfileViewModel
import gov.prisatia.doltimesheet_android.util.LanguageSelect

/**
 * The one activity: hosts the navigation graph. A first run starts on the Introduction; once a
 * profile has been set up it starts on the time home screen.
 */
class MainActivity : AppCompatActivity(), SetupProfileFragment.OnFragmentInteractionListener {
    private lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the stored language before any screen reads its strings.
        LanguageSelect.initialize(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        val profileViewModel = ViewModelProviders.of(this).get(ProfileViewModel::class.java)
        if (savedInstanceState == null && profileViewModel.hasProfileBeenSetup()) {
            val graph = navController.navInflater.inflate(R.xml.nav_graph)
            graph.startDestination = R.id.timehomeFragment
            navController.graph = graph
        }
    }

    override fun onFragmentInteraction(uri: Uri) {
    }
}
