/*
 * Holds, as compile-time string constants, the help page file names for the names configuration
 * screens, named for monitoring, control, tuning, logging, tracing, services, aliases, topology,
 * addresses and other pages. The interface declares no methods and is package-private, so only
 * classes in this package can refer to these names.
 */
package oracle.network.config.names;

interface NamesAdmStatic {

// Help Files
  public final static String MonitorHelpFile = "nnmmonit.htm";
  public final static String ControlHelpFile = "nnmcontr.htm";
  public final static String TuningHelpFile  = "nnmtunin.htm";
  public final static String LoggingHelpFile = "nnmloggi.htm";
  public final static String TracingHelpFile = "nnmtraci.htm";
  public final static String ManageAdvHelpFile = "nnmadvan.htm";
  public final static String ServicesHelpFile = "nnoservi.htm";
  public final static String AliasesHelpFile = "nnoalias.htm";
  public final static String DblinksHelpFile = "nnodblin.htm";
  public final static String TopoHelpFile    = "nnotopol.htm";
  public final static String OperateAdvHelpFile = "nnoadvan.htm";
  public final static String GeneralHelpFile = "nncgener.htm";
  public final static String AddrHelpFile = "nncaddre.htm";
  public final static String DomainHelpFile = "nncdomai.htm";
  public final static String DatabaseHelpFile = "nncdatab.htm";
  public final static String ConfigAdvHelpFile = "nncadvan.htm";
}
