package gov.prisatia.doltimesheet_android;

/**
 * Ids of the data-binding variables, as DataBinderMapperImpl's BR table names them; 0 stands for
 * every property at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;
}
