/*
 * Shared numeric codes for the names configuration package: a text size, message-filter levels,
 * result and truth codes, and a consecutive run of administrative command codes. The groups reuse
 * the same small numbers, so a value such as 0 only has meaning within its own group.
 */
package oracle.network.config.names;

/**
 * Package-private interface, so every field is implicitly public, static and final; the static
 * modifiers change nothing, and each value is a compile-time constant.
 */
interface CONSTANTS
{

    static int TEXTSIZE = 20;

    static short NLCPMFSH =  0;
    static short NLCPMFST =  1;
    static short NLCPMFRP =  2;
    static short NLCPMFVN =  3;

    // These arguments help us decide the different
    // kinds of alert/notification/warnings/msgs
    // the user wants to see.
    static short ALL_MSGS    = 1;
    static short NO_WARNINGS = 2;
    static short NO_MSGS     = 3;

    // Error returns
    static int SUCCESS      = 0;
    static int JNI_ERROR    = 1;
    static int JNI_WARNING  = 2;
    /**
     * The value 3 equals JNI_ERROR | JNI_WARNING (1 | 2), which matches its comment that it covers
     * both.
     */
    static int JNI_ERRWARN  = 3; // Gets both errors and warnings
    /**
     * Integer truth codes; FALSE shares the value 0 with SUCCESS.
     */
    static int FALSE        = 0;
    static int TRUE         = 1;

    /* Administrative commands
    */
    static short START     = 0;
    /**
     * Command codes run without gaps from START (0) to NEXT_CACHE_DUMP (45), 46 values in all, so
     * each command has a distinct code within this group.
     */
    static short TRACE     = 1;
    static short LOG       = 2;
    static short TRACE_LEVEL       = 3;
    static short CACHE_CKP_INT     = 4;
    static short RESET_STAT_INT    = 5;
    static short LOG_STAT_INT      = 6;
    static short AUTH_REQ          = 7;
    static short AUTO_REFRESH_EXPIRE       = 8;
    static short AUTO_REFRESH_RETRY        = 9;
    static short DEF_FORW          = 10;
    static short FORW_AVAIL        = 11;
    static short FORW_DESIRED      = 12;
    static short MAX_REFORW        = 13;
    static short MONITOR   = 14;
    static short STOP_NOW  = 15;
    static short QUERY     = 16;
    static short REGISTER  = 17;
    static short UNREGISTER        = 18;
    static short CREATE_NAME       = 19;
    static short REPLACE_DATA      = 20;
    static short IREPLACE_DATA     = 21;
    static short ADD_DATA          = 22;
    static short REORDER_NS        = 23;
    static short RESTART           = 24;
    static short RELOAD            = 25;
    static short REMOVE_DATA       = 26;
    static short RESTART_NOW       = 27;
    static short RELOAD_NOW        = 28;
    static short DELETE    = 29;
    static short SET_SERVER        = 30;
    static short FLUSH_CACHE_NOW       = 31;
    static short MODIFY_OPS        = 32;
    static short DELEG_DOM = 33;
    static short DOMAIN_HINT       = 34;
    static short LOAD_TNS  = 35;
    static short PING      = 36;
    static short SAVE_CONFIG       = 37;
    static short STOP      = 38;
    static short FLUSH_CACHE       = 39;
    static short LOG_STATS = 40;
    static short LOG_STATS_NOW     = 41;
    static short RESET_STATS       = 42;
    static short RESET_STATS_NOW       = 43;
    static short NEXT_CACHE_CKP        = 44;
    static short NEXT_CACHE_DUMP       = 45;
}
