/*
 * Maps layout keys and view tags to binding objects for 27 layouts, and answers the binding-name
 * and dependency queries of the androidx DataBinderMapper it extends. getDataBinder first turns a
 * layout key into a local id from 1 to 27 through INTERNAL_LAYOUT_ID_LOOKUP. It then picks a
 * switch case by that id and builds the matching *BindingImpl only when the view's tag is that
 * layout's exact string. getLayoutId runs the other way, from tag back to layout key, through
 * InnerLayoutIdLookup. The tables are filled in static initializers and nothing here writes to
 * them afterward, so the constants, both tables and the switch cases must change together.
 */
package gov.prisatia.doltimesheet_android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gov.prisatia.doltimesheet_android.databinding.ActivityMainBindingImpl;
import gov.prisatia.doltimesheet_android.databinding.FragmentContactUsBindingImpl;
import gov.prisatia.doltimesheet_android.databinding.FragmentEditUserBindingImpl;
import gov.prisatia.doltimesheet_android.databinding.FragmentEmploymentInfoBindingImpl;
import gov.prisatia.doltimesheet_android.databinding.FragmentEnterTimeBindingImpl;
import gov.prisatia.doltimesheet_android.databinding.FragmentHourlyPaymentViewBindingImpl;
import gov.prisatia.doltimesheet_android.databinding.FragmentInfoBindingImpl;
import gov.prisatia.doltimesheet_android.databinding.FragmentIntroductonBindingImpl;
import gov.prisatia.doltimesheet_android.databinding.FragmentManageUsersBindingImpl;
import gov.prisatia.doltimesheet_android.databinding.FragmentSetupPaymentFrequencyBindingImpl;
import gov.prisatia.doltimesheet_android.databinding.FragmentSetupPaymentSummaryBindingImpl;
import gov.prisatia.doltimesheet_android.databinding.FragmentSetupPaymentTypeBindingImpl;
import gov.prisatia.doltimesheet_android.databinding.FragmentSetupProfileBindingImpl;
import gov.prisatia.doltimesheet_android.databinding.FragmentSetupWorkWeekBindingImpl;
import gov.prisatia.doltimesheet_android.databinding.FragmentTimeHomeBindingImpl;
import gov.prisatia.doltimesheet_android.databinding.FragmentTimeSheetBindingImpl;
import gov.prisatia.doltimesheet_android.databinding.FragmentTimecardBindingImpl;
import gov.prisatia.doltimesheet_android.databinding.ItemEnterHourlyTimeBindingImpl;
import gov.prisatia.doltimesheet_android.databinding.ItemTimesheetHourlyTimeBindingImpl;
import gov.prisatia.doltimesheet_android.databinding.ItemTimesheetSummaryBindingImpl;
import gov.prisatia.doltimesheet_android.databinding.ViewEmployerBindingImpl;
import gov.prisatia.doltimesheet_android.databinding.ViewEmployerOrEmploeeBindingImpl;
import gov.prisatia.doltimesheet_android.databinding.ViewEmploymentBindingImpl;
import gov.prisatia.doltimesheet_android.databinding.ViewMinimumWageBindingImpl;
import gov.prisatia.doltimesheet_android.databinding.ViewMyProfileBindingImpl;
import gov.prisatia.doltimesheet_android.databinding.ViewSalaryFrequencyAndDayOfWeekBindingImpl;
import gov.prisatia.doltimesheet_android.databinding.ViewSalaryRateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 27 with no gaps or repeats. 0 is left unused because
   * SparseIntArray.get returns 0 for a key it lacks, and getDataBinder treats 0 as "not one of
   * these layouts". A new layout needs the next free number here, a row in each table and its own
   * switch case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 2;

  private static final int LAYOUT_FRAGMENTEDITUSER = 3;

  private static final int LAYOUT_FRAGMENTEMPLOYMENTINFO = 4;

  private static final int LAYOUT_FRAGMENTENTERTIME = 5;

  private static final int LAYOUT_FRAGMENTHOURLYPAYMENTVIEW = 6;

  private static final int LAYOUT_FRAGMENTINFO = 7;

  private static final int LAYOUT_FRAGMENTINTRODUCTON = 8;

  private static final int LAYOUT_FRAGMENTMANAGEUSERS = 9;

  private static final int LAYOUT_FRAGMENTSETUPPAYMENTFREQUENCY = 10;

  private static final int LAYOUT_FRAGMENTSETUPPAYMENTSUMMARY = 11;

  private static final int LAYOUT_FRAGMENTSETUPPAYMENTTYPE = 12;

  private static final int LAYOUT_FRAGMENTSETUPPROFILE = 13;

  private static final int LAYOUT_FRAGMENTSETUPWORKWEEK = 14;

  private static final int LAYOUT_FRAGMENTTIMEHOME = 15;

  private static final int LAYOUT_FRAGMENTTIMESHEET = 16;

  private static final int LAYOUT_FRAGMENTTIMECARD = 17;

  private static final int LAYOUT_ITEMENTERHOURLYTIME = 18;

  private static final int LAYOUT_ITEMTIMESHEETHOURLYTIME = 19;

  private static final int LAYOUT_ITEMTIMESHEETSUMMARY = 20;

  private static final int LAYOUT_VIEWEMPLOYER = 21;

  private static final int LAYOUT_VIEWEMPLOYEROREMPLOEE = 22;

  private static final int LAYOUT_VIEWEMPLOYMENT = 23;

  private static final int LAYOUT_VIEWMINIMUMWAGE = 24;

  private static final int LAYOUT_VIEWMYPROFILE = 25;

  private static final int LAYOUT_VIEWSALARYFREQUENCYANDDAYOFWEEK = 26;

  private static final int LAYOUT_VIEWSALARYRATE = 27;

  /**
   * Turns a layout key into one of the local ids above. Its initial capacity of 27 matches the 27
   * rows put in the static block below, so it holds them without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Runs once when the class loads, before any getDataBinder call can read the table. Keys must
    // be distinct: a repeated key would overwrite the earlier row and leave that local id
    // unreachable from the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user, LAYOUT_FRAGMENTEDITUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employment_info, LAYOUT_FRAGMENTEMPLOYMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_time, LAYOUT_FRAGMENTENTERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hourly_payment_view, LAYOUT_FRAGMENTHOURLYPAYMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_introducton, LAYOUT_FRAGMENTINTRODUCTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_users, LAYOUT_FRAGMENTMANAGEUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_payment_frequency, LAYOUT_FRAGMENTSETUPPAYMENTFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_payment_summary, LAYOUT_FRAGMENTSETUPPAYMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_payment_type, LAYOUT_FRAGMENTSETUPPAYMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_profile, LAYOUT_FRAGMENTSETUPPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_work_week, LAYOUT_FRAGMENTSETUPWORKWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_home, LAYOUT_FRAGMENTTIMEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_sheet, LAYOUT_FRAGMENTTIMESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timecard, LAYOUT_FRAGMENTTIMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enter_hourly_time, LAYOUT_ITEMENTERHOURLYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timesheet_hourly_time, LAYOUT_ITEMTIMESHEETHOURLYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timesheet_summary, LAYOUT_ITEMTIMESHEETSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_employer, LAYOUT_VIEWEMPLOYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_employer_or_emploee, LAYOUT_VIEWEMPLOYEROREMPLOEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_employment, LAYOUT_VIEWEMPLOYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_minimum_wage, LAYOUT_VIEWMINIMUMWAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_profile, LAYOUT_VIEWMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_salary_frequency_and_day_of_week, LAYOUT_VIEWSALARYFREQUENCYANDDAYOFWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_salary_rate, LAYOUT_VIEWSALARYRATE);
  }

  /**
   * Builds the binding for a single root view. An unknown layout key gives null without touching
   * the view. A known key with a null tag throws RuntimeException, and a known key with any tag
   * other than its own throws IllegalArgumentException naming what was received. Example: the key
   * for fragment_info maps to 7, so case LAYOUT_FRAGMENTINFO compares the tag with
   * "layout/fragment_info_0" and, on a match, returns a new FragmentInfoBindingImpl over that
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any key not put in the static block comes back as 0 and falls through to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the key is known, so a view from some other layout can carry
      // any tag, or none, and still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below follows one shape: compare the expected tag string with equals, return a
      // new binding on a match, otherwise throw. Calling equals on the literal means a tag that is
      // not a String simply fails the match and reaches the throw instead of raising
      // ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // Reached when the view belongs to activity_main by key but its tag differs, for
          // instance a tag of "main". The message appends the received tag so the mismatch is
          // visible in the stack trace.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITUSER: {
          if ("layout/fragment_edit_user_0".equals(tag)) {
            return new FragmentEditUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPLOYMENTINFO: {
          if ("layout/fragment_employment_info_0".equals(tag)) {
            return new FragmentEmploymentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERTIME: {
          if ("layout/fragment_enter_time_0".equals(tag)) {
            return new FragmentEnterTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOURLYPAYMENTVIEW: {
          if ("layout/fragment_hourly_payment_view_0".equals(tag)) {
            return new FragmentHourlyPaymentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hourly_payment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFO: {
          if ("layout/fragment_info_0".equals(tag)) {
            return new FragmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRODUCTON: {
          if ("layout/fragment_introducton_0".equals(tag)) {
            return new FragmentIntroductonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_introducton is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEUSERS: {
          if ("layout/fragment_manage_users_0".equals(tag)) {
            return new FragmentManageUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_users is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUPPAYMENTFREQUENCY: {
          if ("layout/fragment_setup_payment_frequency_0".equals(tag)) {
            return new FragmentSetupPaymentFrequencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_payment_frequency is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUPPAYMENTSUMMARY: {
          if ("layout/fragment_setup_payment_summary_0".equals(tag)) {
            return new FragmentSetupPaymentSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_payment_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUPPAYMENTTYPE: {
          if ("layout/fragment_setup_payment_type_0".equals(tag)) {
            return new FragmentSetupPaymentTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_payment_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUPPROFILE: {
          if ("layout/fragment_setup_profile_0".equals(tag)) {
            return new FragmentSetupProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUPWORKWEEK: {
          if ("layout/fragment_setup_work_week_0".equals(tag)) {
            return new FragmentSetupWorkWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_work_week is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMEHOME: {
          if ("layout/fragment_time_home_0".equals(tag)) {
            return new FragmentTimeHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMESHEET: {
          if ("layout/fragment_time_sheet_0".equals(tag)) {
            return new FragmentTimeSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMECARD: {
          if ("layout/fragment_timecard_0".equals(tag)) {
            return new FragmentTimecardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timecard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENTERHOURLYTIME: {
          if ("layout/item_enter_hourly_time_0".equals(tag)) {
            return new ItemEnterHourlyTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_enter_hourly_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMESHEETHOURLYTIME: {
          if ("layout/item_timesheet_hourly_time_0".equals(tag)) {
            return new ItemTimesheetHourlyTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timesheet_hourly_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMESHEETSUMMARY: {
          if ("layout/item_timesheet_summary_0".equals(tag)) {
            return new ItemTimesheetSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timesheet_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPLOYER: {
          if ("layout/view_employer_0".equals(tag)) {
            return new ViewEmployerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_employer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPLOYEROREMPLOEE: {
          if ("layout/view_employer_or_emploee_0".equals(tag)) {
            return new ViewEmployerOrEmploeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_employer_or_emploee is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPLOYMENT: {
          if ("layout/view_employment_0".equals(tag)) {
            return new ViewEmploymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_employment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINIMUMWAGE: {
          if ("layout/view_minimum_wage_0".equals(tag)) {
            return new ViewMinimumWageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_minimum_wage is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYPROFILE: {
          if ("layout/view_my_profile_0".equals(tag)) {
            return new ViewMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSALARYFREQUENCYANDDAYOFWEEK: {
          if ("layout/view_salary_frequency_and_day_of_week_0".equals(tag)) {
            return new ViewSalaryFrequencyAndDayOfWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_salary_frequency_and_day_of_week is invalid. Received: " + tag);
        }
        // Highest local id, 27. The switch has no default, so a positive local id with no case
        // here skips straight to return null even though its key was found.
        case  LAYOUT_VIEWSALARYRATE: {
          if ("layout/view_salary_rate_0".equals(tag)) {
            return new ViewSalaryRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_salary_rate is invalid. Received: " + tag);
        }
      }
    }
    // Also reached when the local id is positive but matches no case, which can only happen if a
    // table row is added without its case.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views. It returns null for a null or empty
   * array or for an unknown key, and throws RuntimeException when the first view has no tag. Only
   * views[0] is inspected for the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same key lookup as the single-view method, so an unknown key returns null without reading
    // any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder. It turns a tag such as "layout/view_salary_rate_0"
   * back into the view_salary_rate layout key, using InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "no layout" value the key table uses, so the
    // result has a single not-found sentinel.
    if (tag == null) {
      return 0;
    }
    // The boxed result is checked for null before unboxing. Returning tmpVal directly for a
    // missing tag would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a local binding id: 0 gives "_all", 1 gives "activity", and any other id
   * gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new one-element list holding a new mapper from the androidx baseAdapters
   * package. Nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the two binding id names. As a nested holder class, its table is built the first time
   * convertBrIdToString touches it rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
    }
  }

  /**
   * Tag-to-key table for getLayoutId, built on first use like InnerBrLookup. Each string key must
   * equal the literal compared in the matching getDataBinder case; otherwise a tag accepted there
   * would give 0 here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each of the 27 rows pairs a tag with the same layout key that the outer static block maps
      // to a local id. A key found by getLayoutId therefore reaches a case in getDataBinder.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_edit_user_0", R.layout.fragment_edit_user);
      sKeys.put("layout/fragment_employment_info_0", R.layout.fragment_employment_info);
      sKeys.put("layout/fragment_enter_time_0", R.layout.fragment_enter_time);
      sKeys.put("layout/fragment_hourly_payment_view_0", R.layout.fragment_hourly_payment_view);
      sKeys.put("layout/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout/fragment_introducton_0", R.layout.fragment_introducton);
      sKeys.put("layout/fragment_manage_users_0", R.layout.fragment_manage_users);
      sKeys.put("layout/fragment_setup_payment_frequency_0", R.layout.fragment_setup_payment_frequency);
      sKeys.put("layout/fragment_setup_payment_summary_0", R.layout.fragment_setup_payment_summary);
      sKeys.put("layout/fragment_setup_payment_type_0", R.layout.fragment_setup_payment_type);
      sKeys.put("layout/fragment_setup_profile_0", R.layout.fragment_setup_profile);
      sKeys.put("layout/fragment_setup_work_week_0", R.layout.fragment_setup_work_week);
      sKeys.put("layout/fragment_time_home_0", R.layout.fragment_time_home);
      sKeys.put("layout/fragment_time_sheet_0", R.layout.fragment_time_sheet);
      sKeys.put("layout/fragment_timecard_0", R.layout.fragment_timecard);
      sKeys.put("layout/item_enter_hourly_time_0", R.layout.item_enter_hourly_time);
      sKeys.put("layout/item_timesheet_hourly_time_0", R.layout.item_timesheet_hourly_time);
      sKeys.put("layout/item_timesheet_summary_0", R.layout.item_timesheet_summary);
      sKeys.put("layout/view_employer_0", R.layout.view_employer);
      sKeys.put("layout/view_employer_or_emploee_0", R.layout.view_employer_or_emploee);
      sKeys.put("layout/view_employment_0", R.layout.view_employment);
      sKeys.put("layout/view_minimum_wage_0", R.layout.view_minimum_wage);
      sKeys.put("layout/view_my_profile_0", R.layout.view_my_profile);
      sKeys.put("layout/view_salary_frequency_and_day_of_week_0", R.layout.view_salary_frequency_and_day_of_week);
      sKeys.put("layout/view_salary_rate_0", R.layout.view_salary_rate);
    }
  }
}
