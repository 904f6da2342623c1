/*
 * Supplies Spanish display text for a network configuration tool as a table of key and value
 * string pairs, served through the standard java.util.ListResourceBundle lookup. The class's only
 * method hands the static table to the base class, and the base class then answers getString and
 * getObject calls by key. The keys are grouped by prefix (CNT, SNC, SNW, PFC, nna, n8a, LCC), with
 * comment headings marking sections such as the service name wizard, the profile component and the
 * listeners component. Code that looks up these texts uses only the keys, so a key must never be
 * renamed here alone. Only the values are meant to change when the wording is edited.
 */
package oracle.network.config.mesg;

import java.util.ListResourceBundle;

/**
 * Holds the Spanish strings for the base name oracle.network.config.mesg.StringRes, following the
 * standard ResourceBundle naming rule in which the _es suffix marks the Spanish locale.
 * ResourceBundle.getBundle picks this class when the requested or default locale resolves to
 * Spanish, and it needs the public no-argument constructor that Java supplies implicitly here.
 * Standard bundle lookup passes any key that is absent from this table to the parent bundle in the
 * chain, normally the base StringRes. If the base bundle also lacks the key, getString throws
 * MissingResourceException. Leaving an entry out therefore falls back to the parent's text rather
 * than producing a blank.
 */
public class StringRes_es extends ListResourceBundle {
  /**
   * Returns an array of the contents of this <code>ResourceBundle</code>.
   * Each item in the array is an array of <code>Object</code>s.
   * The first element of each item is a <code>String</code> key and the
   * second element is a <code>Object</code> value.
   */

  public Object[][] getContents() {
  // Returns the same static array object on every call rather than a copy, so any code that writes
  // into the returned rows changes the table for every user of this class. ListResourceBundle
  // reads each row as a pair in which element zero is the key and element one is the value. Every
  // row must keep exactly that two-element shape with a non-null String key and a non-null value.
  return contents;
  }

  /**
   * Each row pairs a lookup key with its Spanish text, and the values spread over several lines
   * are joined with + into one compile-time constant string. The \n sequences are real line breaks
   * in the displayed text, and \" puts quotation marks inside it. Values such as CNTRangeErrorMsg,
   * CNTDeletePromptMsg and nnaNSCreatedText contain numbered placeholders like {0}, {1} and {2},
   * which must keep their numbers and braces when the wording changes. Lookup holds one value per
   * key. Some keys appear on more than one row, for example SNCHelp, nnaPassword, nnaTracing,
   * nnaTuning, nnaLogging and nnaServStatus7, so find every occurrence of a key before editing
   * one. The entry PFCemptyCHK maps to an empty string. The last row, LCCNoServicesHint, has no
   * trailing comma, so a comma must be added before appending another row.
   */
  static final Object[][] contents =
  {
  /* Resource strings for the Net8 Configuration Assistant */
  {"CNTApplication",             "Asistente de Oracle Net8 - {0}"},
  {"CNTServiceNameWizard",       "Asistente de Service Names..."},
  {"CNTFile",                    "Fichero"},
  {"CNTFileOpen",                "Abrir Configuracion de Red..."},
  {"CNTFileSave",                "Guardar Configuracion de Red"},
  {"CNTFileSaveAs",              "Guardar como..."},
  {"CNTSaveComp",                "Guardar Componente"},
  {"CNTFileDiscard",             "Volver a la Configuracion Guardada"},
  {"CNTExit",                    "Salir"},
  {"CNTEdit",                    "Editar"},
  {"CNTCreate",                  "Crear..."},
  {"CNTDelete",                  "Borrar"},
  {"CNTTools",                   "Herramientas"},
  {"CNTHelp",                    "Ayuda"},
  {"CNTContents",                "Contenido..."},
  {"CNTAbout",                   "Acerca del Asistente de Net8..."},
  {"CNTAboutTitle",              "Acerca del Asistente de Net8"},
  {"CNTAboutMsg",                " Asistente de Oracle Net8\nVersion 8.0.5 Marzo 1998\n\nCopyright 1998\nOracle Corporation"},
  {"CNTCommentWarningTitle",     "Asistente de Oracle Net8 - Aviso"},
  {"CNTCommentWarningMsg",       "Se ha detectado informacion de comentario en los ficheros de Configuracion de Red, que " +
                                 "puede perderse o reposicionarse al guardar la Configuracion de Red. ?Desea continuar?"},
  {"CNTCommentWarningShow",      "No volver a mostrar este aviso."} ,
  {"CNTNetwork",                 "Red"},

  /* Resource strings for the Net8 Configuration Assistant dialogs used throughout */
  {"CNTSavePromptTitle",         "Confirmacion del Cambio de Configuracion"},
  {"CNTSavePromptMsg",           "Esta Configuracion de Red ha cambiado. ?Desea guardar o " +
                                 "desechar los cambios?\n\n\n\n"},
  {"CNTSaveErrorTitle",          "Error al Guardar"},
  {"CNTSave",                    "Guardar"},
  {"CNTDiscard",                 "Desechar"},
  {"CNTSaveErrorMsg",            "Se ha encontrado un error al guardar los ficheros de Configuracion "+
                                 "de Red. \n\nAsegurese de que la ubicacion del directorio existe y de que tiene "+
                                 "permiso de escritura.\n\n\n\n"},
  {"CNTDiscardPromptTitle",      "Anular Confirmacion"},
  {"CNTDiscardPromptMsg",        "?Seguro que desea desechar los cambios realizados y volver a la "
                                 +"configuracion guardada?.\n\n"},
  {"CNTDeletePromptTitle",       "Borrar \"{0}\""},
  {"CNTDeletePromptMsg",         "?Seguro que desea borrar \"{0}\" ?"},


  {"CNTYes",                     "Si"},
  {"CNTNo",                      "No"},
  {"CNTOK",                      "Aceptar"},
  {"CNTCancel",                  "Cancelar"},



  /* Resource strings for the Net8 Configuration Assistant dialogs used throughout */
  {"CNTSaveConfTitle",                    "Guardar Configuracion de Red"},
  {"CNTSaveConfMsg",                      "Seleccione el directorio donde desea guardar esta Configuracion de Red.\nAl examinar, "
                                          +"debe seleccionar un fichero en el directorio. Si no existe ningun fichero, "
                                          +"introduzca un nombre de fichero arbitrario."},
  {"CNTOpenConfTitle",                    "Abrir Configuracion de Red"},
  {"CNTOpenConfMsg",                      "Seleccione la Configuracion de Red que desee abrir introduciendo un directorio "
                                          +"que contenga los ficheros de configuracion de Net8.\n"
                                          +"Al examinar, debe seleccionar uno de los ficheros del directorio. "
                                          +"Si no existe ningun fichero, introduzca un nombre de fichero arbitrario."},
  {"CNTOpenDirMsg",                       "Directorio de Configuracion de Red:"},
  {"CNTSaveDirMsg",                       "Directorio:"},
  {"CNTBrowse",                           "Examinar..."},
  {"CNTOpen",                             "Abrir"},
  {"CNTOpenFailTitle",                    "Directorio No Valido"},
  {"CNTOpenFailMsg",                      "\"{0}\" No es un directorio valido. Introduzca un nombre de " +
                                          "directorio valido."},
  {"CNTNotNullTitle",                     "Entrada no Valida"},
  {"CNTNotNullMsg",                       "Se necesita un \"{0}\" valido"},
  {"CNTRangeErrorTitle",                  "Fuera de Rango"},
  {"CNTRangeErrorMsg",                    "El campo \"{0}\" esta fuera de rango. "
                                          +"Introduzca un valor entre {1} y {2}"},

  /* Resource strings for the Service Name wizard (SNC* are for SNCComponent) */
  {"SNCComponentName",                    "Service Names"},
  {"SNCConnectMenu",                      "Probar Conectividad de Service Names..."},
  {"SNCAdvancedOptions",                  "Opciones Avanzadas" },
  {"SNCDataUnit",                         "Unidad de Datos" },
  {"SNCSDU",                              "Sesion:  " },
  {"SNCTDU",                              "Transportar:" },
  {"SNCGDB",                              "Nombre de la Base de Datos Global: " },
  {"SNCSourceRoute",                      "Ruta Origen" },
  {"SNCDedicatedServer",                  "Servidor Dedicado" },
  {"SNCSDUDefault",                       "El tama?o de la Unidad de Datos de la Sesion Predeterminada es {0}." },
  {"SNCOK",                               "Aceptar" },
  {"SNCCancel",                           "Cancelar" },
  {"SNCHelp",                             "Ayuda" },
  {"SNCProtocol",                         "Protocolo: "},
  {"SNCTCP",                              "TCP/IP"},
  {"SNCSPX",                              "SPX"},
  {"SNCNMP",                              "Named Pipes"},
  {"SNCIPC",                              "IPC"},
  {"SNCHost",                             "Nombre del Host:"},
  {"SNCPort",                             "Numero de Puerto:"},
  {"SNCService",                          "Nombre del Servicio:"},
  {"SNCMachine",                          "Nombre de la Maquina:"},
  {"SNCPipe",                             "Nombre del Canal (pipe):"},
  {"SNCKey",                              "Nombre de la Clave:"},
  {"SNCHostField",                        "Nombre del Host"},
  {"SNCPortField",                        "Numero de Puerto"},
  {"SNCServiceField",                     "Nombre del Servicio"},
  {"SNCMachineField",                     "Nombre de la Maquina"},
  {"SNCPipeField",                        "Nombre del Canal (pipe)"},
  {"SNCKeyField",                         "Nombre de la Clave"},

  {"SNCAddress",                          "Direccion"},
  {"SNCNew",                              "Nueva Direccion"},
  {"SNCDelete",                           "Borrar Direccion"},
  {"SNCHelp",                             "     Ayuda     "},
  {"SNCAdvanced",                         "  Avanzadas... "},
  {"SNCSID",                              "Nombre del SID:"},
  {"SNCSIDField",                         "SID"},
  {"SNCHostHelp",                         "Introduzca el nombre del host."},
  {"SNCPortHelp",                         "Introduzca el numero del puerto."},
  {"SNCServiceHelp",                      "Introduzca el nombre del servicio."},
  {"SNCMachineHelp",                      "Introduzca el nombre de la maquina."},
  {"SNCPipeHelp",                         "Introduzca el nombre del canal (pipe)."},
  {"SNCSIDHelp",                          "Introduzca el nombre del SID."},
  {"SNCSDUHelp",                          "Introduzca el numero de SDU."},
  {"SNCTDUHelp",                          "Introduzca el numero de TDU."},
  {"SNCGDBHelp",                          "Introduzca el nombre de la Base de Datos Global."},
  {"SNCSrouteHelp",                       "Pulse para cambiar la opcion Ruta Origen."},
  {"SNCSRVRHelp",                         "Pulse para cambiar la opcion Servidor Dedicado."},

  {"SNWWizardTitle",                      "Asistente de Oracle Net8 Service Name"},
  {"SNWEZTitle",                          "Oracle Net8 Easy Config"},
  {"SNWDelConfirm",                       "?Seguro que desea borrar el nombre del servicio \"{0}\"?"},
  {"SNWSupplyAll",                        "Especifique toda la informacion solicitada antes de continuar."},
  {"SNWDuplicate",                        "El nombre del servicio \"{0}\" ya existe. Seleccione otro nombre."},
  {"SNWProtTle",                          "Seleccion de Protocolo"},
  {"SNWSIDTle",                           "Identificador del Sistema"},
  {"SNWBeginTle",                         "Iniciar"},
  {"SNWNewServiceTle",                    "Nuevo Nombre de Servicio"},
  {"SNWConnTle",                          "Probar Conexion"},
  {"SNWFinishTle",                        "Terminado"},
  {"SNWSrvPanMsg",                        "!Bienvenido al Asistente de Service Name!."
                                          +"\n\nLos Nombres de Servicio, llamados tambien Alias de Base de Datos, "
                                          +"son nombres logicos definidos por el usuario utilizados para identificar y "
                                          +"conectarse a una base de datos Oracle."},
  {"SNWSrvPanNewLabel",                   "Nuevo Nombre de Servicio"},
  {"SNWSrvPanPickLabel",                  "Servicios Existentes"},
  {"SNWSrvPanCreateCB",                   "A?adir Nuevo Servicio"},
  {"SNWSrvPanModifyCB",                   "Modificar"},
  {"SNWSrvPanDeleteCB",                   "Borrar"},
  {"SNWSrvPanTestCB",                     "Probar"},
  {"SNWSrvPanActionTle",                  "Elegir Accion"},
  {"SNWSrvPanServiceTle",                 "Elegir Nombre de Servicio"},
  {"SNWNewPanMsg",                        "Introducir/modificar el nombre del servicio a utilizar por los usuarios y "
                                          +"las aplicaciones cliente de Oracle."},
  {"SNWNewPanLbl",                        "Nombre de Servicio:"},
  {"SNWProtPanMsg",                       "Seleccione el protocolo de red utilizado para conectarse y comunicarse con "
                                          +"la base de datos que desea utilizar."},
  {"SNWProtPanInstr",                     "Asegurese de que el protocolo de red esta configurado y probado para la "
                                          +"conectividad sencilla y que el soporte de Oracle para dicho protocolo esta "
                                          +"instalado."},
  {"SNWProtPanTCP",                       "TCP/IP (Protocolo Internet)"},
  {"SNWProtPanSPX",                       "SPX (Conexiones de Red de NetWare)"},
  {"SNWProtPanNMP",                       "Named Pipes (Conexiones de Red de Microsoft)"},
  {"SNWProtPanIPC",                       "IPC (Proceso Local)"},
  {"SNWProtPanBEQ",                       "Bequeath (Base de Datos Local)"},
  {"SNWTCPPanTitle",                      "Protocolo TCP/IP"},
  {"SNWTCPPanHostMsg",                    "Especifique el nombre del host para el ordenador en el que esta ubicada la "
                                          +"base de datos y el numero del puerto donde se puede contactar con la base "
                                          +"de datos."},
  {"SNWTCPPanPortMsg",                    "En la mayoria de las ubicaciones se utiliza, por defecto, el numero de "
                                          +"puerto 1521. Cambielo solo si sabe que el numero del puerto para la base "
                                          +"de datos que desea utilizar es diferente."},
  {"SNWTCPPanHostLbl",                    "Nombre del Host:"},
  {"SNWTCPPanPortLbl",                    "Numero de Puerto:"},
  {"SNWSPXPanTitle",                      "Protocolo SPX/IPX"},
  {"SNWSPXPanMsg",                        "Especifique el nombre del servicio SPX para la base de datos que desea "
                                          +"utilizar."},
  {"SNWSPXPanServiceLbl",                 "Nombre del Servicio SPX:"},
  {"SNWNMPPanTitle",                      "Protocolo Named Pipes"},
  {"SNWNMPPanServerMsg",                  "Especifique el nombre del servidor Named Pipes (para los servidores de "
                                          +"Windows NT este es el nombre de la maquina) y el nombre del canal para la "
                                          +"base de datos que desea utilizar."},
  {"SNWNMPPanPipeMsg",                    "El nombre del canal por defecto es ORAPIPE. Cambielo si sabe que se utiliza "
                                          +"un nombre de canal diferente."},
  {"SNWNMPPanServerLbl",                  "Nombre del Servidor:"},
  {"SNWNMPPanPipeLbl",                    "Nombre del Canal (pipe):"},
  {"SNWIPCPanTitle",                      "Protocolo IPC"},
  {"SNWIPCPanMsg",                        "Especifique el valor Clave para identificar la base de datos que desea "
                                          +"utilizar."},
  {"SNWIPCPanKeyLbl",                     "Valor de Clave IPC:"},
  {"SNWBEQPanTitle",                      "Protocolo Bequeath"},
  {"SNWBEQPanMsg",                        "El adaptador de protocolo Bequeath permite conectarse a una base de datos"
                                          +" Oracle8 que se este ejecutando localmente (en esta maquina). "
                                          +"En este caso no se necesita informacion adicional especifica de protocolo.\n\n"
                                          +"Pulse Siguiente para continuar."},
  {"SNWSidPanMsg",                        "El SID (Identificador del Sistema) identifica la instancia especifica de "
                                          +"base de datos Oracle a la que desea conectarse. ORCL es el valor por "
                                          +"defecto, aunque existen otros SID comunes.\n\nIntroduzca el SID para la "
                                          +"base de datos que desea utilizar."},
  {"SNWSidPanLbl",                        "SID de Base de Datos:"},
  {"SNWConnPanMsg",                    "Pulse Probar Servicio si desea probar que se puede establecer una conexion a "
                                          +"la base de datos utilizando la informacion proporcionada.\n\nCuando este "
                                          +"listo, pulse Terminar para crear el nuevo Nombre de Servicio."},
  {"SNWConnPanTstBtnLbl",                 "Probar Servicio"},
  {"SNWLogonInfoTle",                     "Informacion de Conexion a Base de Datos"},
  {"SNWLogonUserLbl",                     "Usuario:"},
  {"SNWLogonPwordLbl",                    "Clave:"},
  {"SNWConnDlgTle",                       "Prueba de Conexion"},
  {"SNWConnDlgMsg",                       "Para intentar una conexion, introduzca una clave y un nombre de usuario "
                                          +"validos y, a continuacion, pulse Probar. La conexion puede tardar varios "
                                          +"segundos.\nCuando haya terminado la prueba, pulse Cerrar."},
  {"SNWConnDlgTstBtnLbl",                 "Probar"},
  {"SNWConnDlgOKBtnLbl",                  "Cerrar"},
  {"SNWConnDlgSuccess",                   "\nLa prueba de conexion se ha realizado correctamente.\n"},
  {"SNWConnDlgFail1",                     "\nLa prueba no se ha realizado correctamente.\n"},
  {"SNWConnDlgFail2",                     "\nPuede que haya un error en los valores introducidos en los campos "
                                          +"\no que el servidor no este listo para la conexion.\nPuede comprobar "
                                          +"el servidor y volver a intentarlo o continuar.\n"},
  {"SNWConnPanConnecting",                "Conectando....\n"},
  {"SNWEndPan",                           "Gracias por utilizar el Asistente de Oracle Service Names.\n\nPulse "
                                          +"\"Terminar\" para guardar los cambios de los nombres de servicio y salir "
                                          +"del asistente.\n\nPulse \"Cancelar\" para desechar estos cambios y "
                                          +"mantener sin modificar la configuracion de nombres de servicio.\n"},
  /* Resource strings for the Profile Component */
  {"PFCprofile",                          "Perfil"},
  {"PFCclientLabel",                      "Informacion del Cliente"},
  {"PFCserverLabel",                      "Informacion del Servidor"},

  {"PFChelp",                             "Ayuda"},

  {"PFCnew",                              "Nuevo"},
  {"PFCdelete",                           "Borrar"},

  {"PFCcategoryGeneral",                  "General"},
  {"PFCtracePanelLabel",                  "Rastreo"},
  {"PFCtraceLevel",                       "Nivel de Rastreo:"},
  {"PFCtraceDirectory",                   "Directorio de Rastreo:"},
  {"PFCtraceFile",                        "Fichero de Rastreo:"},
  {"PFCtraceUnique",                      "Nombre de Fichero de Rastreo Unico:"},
  {"PFClogDirectory",                     "Directorio Log:"},
  {"PFClogFile",                          "Fichero Log:"},
  {"PFClogginPanelLabel",                 "Conexion"},
  {"PFCroutingPanelLabel",                "Ruta"},
  {"PFCuseDedicatedServer",               "Utilizar Servidor Dedicado:"},
  {"PFCautomaticeIPC",                    "Utilizar Direcciones IPC para Cliente"},
  {"PFCuseCMAN",                          "Utilizar Direcciones de Ruta Origen:"},
  {"PFCadvancePanelLabel",                "Avanzadas"},
  {"PFCsqlnetExpireTime",                 "Valor de Time Out de TNS:"},
  {"PFCsqlnetClientRegistration",         "ID de Registro de Cliente:"},
  {"PFCbequeathDetach",                   "Desactivar Manejo de Se?ales de UNIX:"},
  {"PFCdisableOOB",                       "Desactivar Ruptura Fuera de Banda:"},

  {"PFCcategoryNaming",                   "Nomenclatura"},
  {"PFCnamingPanelLabel",                 "Metodos"},
  {"PFCselectedLabel",                    "Metodos Seleccionados:"},
  {"PFCavailableLabel",                   "Metodos Disponibles:"},
  {"PFCaddButtonLabel",                   "<"},
  {"PFCremoveButtonLabel",                ">"},
  {"PFCdemoteButtonLabel",                "Reducir"},
  {"PFCpromoteButtonLabel",               "Ampliar"},

  {"PFConamesPanelLabel",                 "Oracle Names"},
  {"PFConamesBorderLabel1",               "Dominio por Defecto"},
  {"PFConamesBorderLabel2",               "Persistencia de Resolucion"},
  {"PFConamesBorderLabel3",               "Rendimiento"},
  {"PFConamesdefaultDomain",              "Dominio por Defecto:"},
  {"PFConamesRetryTimeout",               "Maximo de Espera en Cada Intento:"},
  {"PFConamesMaxCon",                     "N? Maximo de Conexiones Abiertas:"},
  {"PFConamesPoolSize",                   "Solicitudes Preasignadas Iniciales:"},
  {"PFConamesRequestRetry",               "Intentos por cada Servidor de Nombres:"},
  {"PFCexternalPanelLabel",               "Externo"},
  {"PFCexternalBorderLabel1",             "Servicio de Directorio de Celdas (CDS/DCE)"},
  {"PFCexternalBorderLabel2",             "Servicios de Directorio de NetWare (NDS)"},
  {"PFCexternalBorderLabel3",             "Servicios de Informacion de Red (NIS)"},
  {"PFCdcePrefix",                        "Nombre de Celda:"},
  {"PFCndsNameContext",                   "Contexto del Nombre:"},
  {"PFCnisMetaMap",                       "Meta Mapa:"},

  {"PFCcategoryONS",                      "Servidores de Nombres Oracle Preferidos"},
  {"PFCpreferServer",                     "Servidor Preferido"},
  {"PFCaddrProtocolLabel",                "Protocolo:"},
  {"PFCaddrHostLabel",                    "Host:"},
  {"PFCaddrPortLabel",                    "Puerto:"},
  {"PFCaddrKeyLabel",                     "Clave:"},
  {"PFCaddrServiceLabel",                 "Servicio:"},

  {"PFCcategoryOSS",                      "Oracle Security Server"},
  {"PFCauthOSS",                          "Autenticacion"},
  {"PFCauthParamOSS",                     "Parametro"},
  {"PFCselectedOSS",                      "Servicio Seleccionado:"},
  {"PFCavailableOSS",                     "Servicio Disponible:"},
  {"PFCwalletOSSParam",                   "Directorio de Carteras:"},
  {"PFCtnsOSSParam",                      "Nombre de Servidor de Seguridad:"},

  {"PFCcategoryANO",                      "Opciones de Red Avanzadas"},
  {"PFCauthANO",                          "Autenticacion"},
  {"PFCauthParamANO",                     "Parametro"},
  {"PFCchksumANO",                        "Integridad"},
  {"PFCencrypANO",                        "Cifrado"},
  {"PFCselectedANO",                      "Servicios Seleccionados:"},
  {"PFCavailableANO",                     "Servicios Disponibles:"},
  {"PFCserviceANO",                       "Servicio de Autenticacion:"},
  {"PFCsrvKRBParam",                      "Servicio"},
  {"PFCcacheKRBParam",                    "Fichero de Cache de Credenciales"},
  {"PFCconfigKRBParam",                   "Fichero de Configuracion"},
  {"PFCrealmKRBParam",                    "Fichero de Traduccion de Dominios"},
  {"PFCkeyKRBParam",                      "Tabla de Claves"},
  {"PFCclockKRBParam",                    "Diferencia en Segundos"},
  {"PFCsrvCYBParam",                      "Servicio GSSAPI"},
  {"PFCtnsIDXParam",                      "Nombre de Servidor de Huellas"},
  {"PFCnoSECParam",                       "No se Requieren Parametros"},
  {"PFCserverCHK",                        "Servidor"},
  {"PFCclientCHK",                        "Cliente"},
  {"PFClevelCHK",                         "Nivel de Total de Control:"},
  {"PFCemptyCHK",                         ""},
  {"PFCselectENC",                        "Cifrado:"},
  {"PFCtypeENC",                          "Tipo de Cifrado:"},
  {"PFCseedENC",                          "Cifrado Inicial:"},

  {"nnaConfigure",                        "Configurar Servidor"},
  {"nnaManage",                           "Gestionar Servidor"},
  {"nnaOperate",                          "Gestionar Datos"},
  {"nnaGeneral",                          "General"},
  {"nnaName",                             "Nombre"},
  {"nnaPassword",                         "Clave"},
  {"nnaDomains",                          "Dominios"},
  {"nnaAuthoritative",                    "Autorizacion"},
  {"nnaExceptions",                       "Excepciones"},
  {"nnaDatabase",                         "Base de Datos"},
  {"nnaAdvanced",                         "Avanzadas"},
  {"nnaAddress",                          "Direccion"},
  {"nnaMaxOpenConn",                      "N? Max. de Conexiones Abiertas:"},
  {"nnaMsgPoolSize",                      "Tama?o Inicial de Agrupamiento de Mensajes:"},
  {"nnaModifyRequests",                   "Modificar Solicitudes"},
  {"nnaAutoRefreshExp",                   "Actualizar Automaticamente el Periodo de Vencimiento"},
  {"nnaAutoRefreshRetry",                 "Actualizar Automaticamente el Intervalo de Reintento"},
  {"nnaMonitor",                          "Monitor"},
  {"nnaTuning",                           "Ajuste"},
  {"nnaLogging",                          "Conexion"},
  {"nnaTracing",                          "Rastreo"},

  {"nnaAuthReqf",                         "Autoridad Necesaria"},
  {"nnaDefForwf",                         "Solo Servidores de Reenvio por Defecto"},
  {"nnaForAvlf",                          "Reenvio Disponible"},
  {"nnaForDesf",                          "Reenvio Deseado"},
  {"nnaMaxReforw",                        "N? Maximo de Reenvios:"},

  {"nnaAdvTuning",                        "Ajuste Avanzado"},

  {"nnaOk",                               "Aceptar "},
  {"nnaHelp",                             "Ayuda"},
  {"nnaCancel",                           "Cancelar"},
  {"nnaAdd",                              "A?adir"},
  {"nnaRemove",                           "Suprimir"},

  {"nnaServerName",                       "Nombre de Servidor:"},
  {"nnaVersion",                          "Version:"},
  {"nnaRunningTime",                      "El Servidor se ha estado ejecutando durante:"},
  {"nnaRequestrecv",                      "Solicitudes Recibidas:"},
  {"nnaRequestforw",                      "Solicitudes Reenviadas :"},
  {"nnaForeigncache",                     "Elementos de Datos Externos en Cache:"},
  {"nnaRegionFail",                       "Fallos de Comprobacion al Volver a Cargar Datos de la Region:"},
  {"nnaStatsNextReset",                   "Siguiente Restauracion de Estadisticas:"},
  {"nnaStatsNextLogged",                  "Siguiente Registro de Estadisticas:"},
  {"nnaTracelevel",                       "Nivel de Rastreo:"},
  {"nnaTracefile",                        "Fichero de Rastreo:"},
  {"nnaOFF",                              "OFF"},
  {"nnaUSER",                             "USER"},
  {"nnaADMIN",                            "ADMIN"},
  {"nnaDEV",                              "DEV"},
  {"nnaAliases",                          "Alias"},
  {"nnaServices",                         "Nombres de Servicio"},
  {"nnaAliasName",                        "Nombre de Alias:"},
  {"nnaCanonicalName",                    "Nombre Original:"},
  {"nnaType",                             "Tipo:"},
  {"nnaHost",                             "Host"},
  {"nnaListener",                         "Listener"},
  {"nnaControl",                          "Control"},
  {"nnaDBLinkName",                       "Nombre de Enlace de BD:"},
  {"nnaUser",                             "Usuario:"},
  {"nnaPassword",                         "Clave:"},
  {"nnaDBLink",                           "Enlace de Base de Datos"},
  {"nnaDBLinks",                          "Enlaces de Base de Datos"},
  {"nnaCreateQualifier",                  "Crear Cualificador"},
  {"nnaRemoveQualifier",                  "Suprimir Cualificador"},
  {"nnaUpdate",                           "Actualizar"},
  {"nnaQuery",                            "Consultar"},
  {"nnaOps",                              "Accion"},
  {"nnaValue",                            "Valor:"},
  {"nnaData",                             "Datos"},
  {"nnaAddresses",                        "Direcciones"},
  {"nnaDBQualifier",                      "Cualificador de Base de Datos:"},
  {"nnaApply",                            "Aplicar"},
  {"nnaRevert",                           "Retroceder"},
  {"nnaLogFile",                          "Fichero Log:"},
  {"nnaCacheCheckInterval",               "Intervalo de Punto de Control de Cache"},
  {"nnaStatsResetInterval",               "Intervalo de Restablecimiento de Estadisticas"},
  {"nnaStatsLogInterval",                 "Intervalo de Log de Estadisticas"},
  {"nnaTracing",                          "Rastreo"},
  {"nnaStart",                            "Iniciar"},
  {"nnaShutdown",                         "Parar"},
  {"nnaRestart",                          "Arrancar"},
  {"nnaOpSt",                             "Estado de la Operacion"},
  {"nnaRegionName",                       "Nombre de la Region:"},
  {"nnaDescription",                      "Descripcion:"},
  {"nnaRefresh",                          "Actualizar desde la Base de Datos"},
  {"nnaRetry",                            "Volver a Intentar Intervalo"},
  {"nnaExpire",                           "Volver a Intentar Vencimiento"},
  {"nnaCkpCch",                           "Fichero de Punto de Control de Cache:"},
  {"nnaCkpCfg",                           "Fichero de Punto de Control de Configuracion:"},
  {"nnaCkpReg",                           "Fichero de Punto de Control de Region:"},
  {"nnaLogDir",                           "Directorio Log:"},
  {"nnaTraceDir",                         "Directorio de Rastreo:"},
  {"nnaNext",                             "Siguiente"},
  {"nnaPrev",                             "Anterior"},
  {"nnaMinTTl",                           "TTL Minimo:"},
  {"nnaSID",                              "SID:"},
  {"nnaServerInfo",                       "Informacion del Servidor"},
  {"nnaStats",                            "Estadisticas"},
  {"nnaTimes",                            "Informacion de Tiempo"},
  {"nnaNS",                               "Oracle Names Servers"},
  {"nnaDiscNS",                           "Detectar Oracle Names Servers"},
  {"nnaNSDisc",                           "Deteccion de Names Server"},

  {"nnaServlabel1",                       "Consulte o actualice los nombres de servicio. Excepto para la"},
  {"nnaServlabel2",                       "operacion de carga, solo un nombre de servicio puede estar activo cada vez."},

  {"nnaServStatus0",                      "Elija una operacion y pulse en Ejecutar para realizarla.  "},
  {"nnaServStatus1",                      "Al consultar un nombre obtendra todos los registros de direcciones de dicho nombre."},
  {"nnaServStatus2",                      "Debe introducir una direccion y un nombre validos."},
  {"nnaServStatus3",                      "Seleccione un elemento de la lista, si existe."},

  {"nnaValidName",                        "Debe introducir un nombre valido para realizar cualquier operacion."},
  {"nnaStatQuerySent",                    "Consulta enviada al servidor."},
  {"nnaStatAddSent",                      "Solicitud de adicion enviada al servidor."},
  {"nnaServStatus6",                      "El registro se ha realizado correctamente."},
  {"nnaServStatus7",                      "El registro ha originado avisos del servidor."},
  {"nnaServStatus7",					  "El registro ha originado avisos del servidor."},
  {"nnaServStatus8",                      "El registro no se ha realizado correctamente."},
  {"nnaValidAddrSel",                     "Debe seleccionar una direccion valida."},
  {"nnaStatRemSent",                      "Solicitud de supresion enviada al servidor."},
  {"nnaStatOpSuc",                        "La operacion se ha realizado correctamente."},
  {"nnaStatRemWarn",                      "La supresion de la operacion ha originado avisos."},
  {"nnaServRemFail",                      "La supresion no se ha realizado correctamente."},
  {"nnaServRemSuc",                       "La supresion se ha realizado correctamente."},
  {"nnaStatQueryNm",                      "Consultando un nombre "},
  {"nnaStatQueryFail",                    "La consulta no se ha realizado correctamente."},
  {"nnaStatOpCompl",                      "Operacion terminada."},
  {"nnaStatOpFail",                       "La operacion no se ha realizado correctamente."},
  {"nnaStatOpWarn",                       "La operacion ha originado avisos del servidor."},
  {"nnaGUIMesg",                          "Mensajes GUI"},
  {"nnaError",                            "Error"},
  {"nnaAliaslabel1",                      "Consulte o actualice los Alias."},

  {"nnaAliasStatus1",                     "La consulta de un alias devolvera su nombre original."},
  {"nnaInvCanonNm",                       "Nombre original nulo no valido."},
  {"nnaStatCrName",                       "Creando el nombre..."},
  {"nnaStatAddSuc",                       "La adicion se ha realizado correctamente."},
  {"nnaStatAddWarn",                      "La adicion ha originado avisos del servidor."},
  {"nnaStatAddFail",                      "La adicion no se ha realizado correctamente."},
  {"nnaDBLCrFail",                        "Fallo al crear Enlace de Base de Datos, Adicion abortada."},
  {"nnaStatAddQual",                      "A?adiendo cualificadores..."},
  {"nnaDBLDelete",                        "El enlace de Base de Datos se borrara completamente con "
                                          +"todos los cualificadores. ?Continuar?"},
  {"nnaStatDelAbort",                     "Abortando operacion de borrado"},
  {"nnaStatQueryCurr",                    "Consultando datos actuales..."},
  {"nnaStatQueryDBQ",                     "La consulta tambien devolvera cualificadores, utilice el boton "
                                          +"Cualificadores de Base de Datos para verlos."},
  {"nnaStatAddExist",                     "Solo puede a?adir un Enlace de BD nuevo. Para a?adir un cualificador al "
                                          +"Enlace de BD existente, utilice el panel Avanzadas."},
  {"nnaStatRemDBL",                       "Se suprimira el Enlace de Base de Datos completo."},
  {"nnaTopolabel1",                       "Modifique la topologia de red de Oracle Names delegando"},
  {"nnaTopolabel2",                       "dominios o proporcionando indicaciones de dominio."},
  {"nnaExec",                             "Ejecutar"},
  {"nnaDBlinks",                          "Enlaces de Base de Datos"},
  {"nnaDBquals",                          "Cualificadores de BD"},

  {"nnaDBLinklabel1",                     "Consulte o actualice nombres de enlace de base de datos con o sin"},
  {"nnaDBLinklabel2",                     "cualificadores de base de datos."},
  {"nnaDBLinklabel3",                     "Cualificador      Usuario           Clave"},
  {"nnaChooseOpExec",                     "Elija una operacion y pulse en Ejecutar para realizarla."},
  {"nnaDbQual",                           "Cualificador de Base de Datos"},
  {"nnaValidText",                        "Debe introducir un texto valido."},
  {"nnaStatDelegNm",                      "Delegando el nombre..."},
  {"nnaStatDomHint",                      "Proporcionando la indicacion de dominio..."},
  {"nnaAdvOplabel1",                      "Consulte o actualice registros de Oracle Names de cualquier tipo."},

  {"nnaQueryMsg",                         "La consulta de solo un nombre sin tipo devolvera registros de todos los tipos."},
  {"nnaAddMsg",                           "Debe introducir un nombre, un tipo y datos validos."},
  {"nnaRemoveMsg",                        "Seleccione los datos a suprimir para el nombre, ya que si no se han "
                                          +"seleccionado datos se borrara todo el nombre."},
  {"nnaChangePasswd",                     "Cambiar Clave..."},
  {"nnaChangePassword",                   "Cambiar Clave"},
  {"nnaGUIPassword",                      "Clave de GUI"},
  {"nnaNoRegionDb",                       "No hay Base de Datos de la Region"},
  {"nnaRegionDb",                         "Base de Datos de la Region"},
  {"nnaServerType",                       "Tipo de Sesion:"},
  {"nnaOptional",                         "Opcional..."},
  {"nnaAdvRegion",                        "Parametros Opcionales de la Base de Datos de la Region"},
  {"nnaMisc",                             "Otras..."},
  {"nnaMiscAdv",                          "Otras Avanzadas"},
  {"nnaMiscellaneous",                    "Otras"},
  {"nnaShowTimeInfo",                     "Mostrar Informacion de Tiempo"},
  {"nnaShowStatistics",                   "Mostrar Estadisticas"},
  {"nnaDays",                             "Dias"},
  {"nnaHours",                            "Horas"},
  {"nnaMinutes",                          "Minutos"},
  {"nnaTimeLabel",                        "Dias   Horas   Minutos"},
  {"nnaServerCacheFlushed",               "Cache de servidor vaciada."},
  {"nnaReloadComplete",                   "Recarga finalizada."},
  {"nnaServerRestartSucc",                "Servidor reiniciado correctamente."},
  {"nnaServerStop",                       "Servidor parado."},
  {"nnaServerStartSucc",                  "Servidor arrancado correctamente."},
  {"nnaTuning",                           "Ajuste"},
  {"nnaTuningLabel1",                     "Un valor de intervalo de cero indica que la operacion esta desactivada."},
  {"nnaTuningLabel2",                     "El valor minimo de intervalo es de diez segundos."},
  {"nnaLogging",                          "Conexion"},
  {"nnaLogginLabel1",                     "Definir o mostrar la informacion de log para este servidor."},
  {"nnaOldPasswd",                        "Clave Antigua:"},
  {"nnaNewPasswd",                        "Clave Nueva:"},
  {"nnaConfirm",                          "Verificar Clave:"},
  {"nnaTracingLabel",                     "Definir o mostrar la informacion de rastreo para este servidor."},
  {"nnaAdvTuningLabel1",                  "Definir/mostrar los parametros utilizados para el ajuste avanzado."},
  {"nnaAdvTuningLabel2",                  "Utilice la Ayuda para mas informacion."},
  {"nnaCache",                            "Cache"},
  {"nnaNamesError",                       "Error de Nombres"},
  {"nnaNamesWarning",                     "Aviso de Nombres"},
  {"nnaTopology",                         "Topologia"},
  {"nnaDomName",                          "Nombre de Dominio:"},
  {"nnaNsName",                           "Nombre del Servidor de Nombres:"},
  {"nnaNsAddr",                           "Direccion del Servidor de Nombres:"},
  {"nnaDelegDom",                         "Delegar Dominio"},
  {"nnaDomHint",                          "Indicacion de Dominio"},
  {"nnaLoad",                             "Cargar"},
  {"nnaLoadTns",                          "Cargar Nombres de Servicio del Fichero TNSNAMES.ORA"},
  {"nnaFile",                             "Fichero:"},
  {"nnaBrowse",                           "Examinar..."},
  {"nnaLoading",                          "Solicitud de carga enviada al servidor."},
  {"nnaLoadSucc",                         "Fichero cargado correctamente."},
  {"nnaLoadWarn",                         "La carga ha originado avisos."},
  {"nnaLoadErr",                          "La carga ha fallado."},
  {"nnaNullTns",                          "Debe introducir un nombre de fichero valido."},
  {"nnaChange",                           "Cambiar"},
  {"nnaReloadNS",                         "Volver a Cargar Todos los Servidores de Nombres"},
  {"nnaHoldOn",                           "Espere. Esta operacion puede tardar algun tiempo..."},
  {"nnaTimeInvalid",                      "El campo Hora debe ser un numero."},
  {"nnaSeconds",                          "Segundos"},
  {"nnaQualifier",                        "Cualificador"},
  {"nnaLoadTnsMsg",                       "Introduzca la ruta de acceso completa o seleccione Examinar "
                                          +"para localizar el fichero a cargar."},
  {"nnaServer",                           "Servidor"},
  {"nnaServiceName",                      "Nombre de Servicio:"},
  {"nnaCkpInfo",                          "Informacion de Punto de Control"},
  {"nnaNameCol",                          "Nombre:"},
  {"nnaNameEnder",                        ":"},
  {"nnaIncorrectPasswd",                  "Clave no Valida."},
  {"nnaPasswdNull",                       "Debe proporcionar una clave."},
  {"nnaReconfirm",                        "Los campos Clave Nueva y Verificar Clave no coinciden. "
                                          +"Vuelva a introducirla."},
  {"nnaNSCreated",                        "Servidor de Nombres Creado"},
  {"nnaNSCreatedText",                    "Se ha creado un Servidor de Nombres, {0}, con los "
                                          +"parametros predeterminados. Utilice la seccion {1} "
                                          +"para modificar la configuracion predeterminada."},
  {"nnaNSExists",                         "Existe un Servidor de Nombres "},
  {"nnaNSExistsText",                     "Ya existe un Oracle Names Server para este nodo."},

  {"nnaEnterNSText",                      "No se ha encontrado ningun Oracle Names Server.\n\n"
                                          +"Tal vez exista un Servidor de Nombres que no pueda detectarse "
                                          +"automaticamente. Si es asi, indique la direccion TNS del "
                                          +"Servidor de Nombres. En caso contrario, pulse \"Cancelar\"."},

  {"nnaMaxOpenConnNull",                  "El N? Maximo de Conexiones Abiertas no debe ser nulo."},
  {"nnaMaxOpenConnNumber",                "El N? Maximo de Conexiones Abiertas debe ser un numero."},
  {"nnaMaxOpenConnRange",                 "El N? Maximo de Conexiones Abiertas debe tener un valor entre 3 y 64."},
  {"nnaMsgPoolSizeNull",                  "El Tama?o de Agrupamiento de Mensajes no debe ser nulo."},
  {"nnaMsgPoolSizeNumber",                "El Tama?o de Agrupamiento de Mensajes debe ser un numero."},
  {"nnaMsgPoolSizeRange",                 "El Tama?o de Agrupamiento de Mensajes debe tener un valor entre 3 y 256."},
  {"nnaMaxReforwNull",                    "El N? Maximo de Reenvios no debe ser nulo."},
  {"nnaMaxReforwNumber",                  "El N? Maximo de Reenvios debe ser un numero."},
  {"nnaMaxReforwRange",                   "El N? Maximo de Reenvios debe tener un valor entre 1 y 15."},
  {"nnaAutoRefreshExpMin",                "El valor minimo de Actualizar Vencimiento Automaticamente "
                                          +"debe ser 1 minuto."},
  {"nnaAutoRefreshExpMax",                "El valor maximo de Actualizar Vencimiento Automaticamente "
                                          +"debe ser 14 dias o 120900 segundos."},
  {"nnaAutoRefreshRetryMin",              "El valor minimo de Actualizar Reintento Automaticamente "
                                          +"debe ser 1 minuto."},
  {"nnaAutoRefreshRetryMax",              "El valor maximo de Actualizar Reintento Automaticamente "
                                          +"debe ser 1 hora."},
  {"nnaRefreshMin",                       "El valor minimo de Actualizacion debe ser 10 segundos."},
  {"nnaRetryMin",                         "El valor minimo de Reintento debe ser 1 minuto."},
  {"nnaRetryMax",                         "El valor maximo de Reintento debe ser 1 hora."},
  {"nnaExpireMin",                        "El valor minimo de Vencimiento debe ser 0 segundos."},
  {"nnaExpireMax",                        "El valor maximo de Vencimiento debe ser 14 dias."},
  {"nnaNameNull",                         "El Nombre no debe ser nulo."},
  {"nnaInvalidCharInName",                "Caracter no valido en el Nombre."},
  {"nnaPasswordNull",                     "La Clave no debe ser nula."},
  {"nnaInvalidCharInPassword",            "Caracter no valido en la Clave."},
  {"nnaAddressNull",                      "La Direccion no debe ser nula."},
  {"nnaInvalidCharInAddress",             "Caracter no valido en la Direccion."},
  {"nnaDomainsNull",                      "El Dominio no debe ser nulo."},
  {"nnaInvalidCharInDomain",              "Caracter no valido en el Dominio."},
  {"nnaRegionNameNull",                   "La Region no debe ser nula."},
  {"nnaInvalidCharInRegionName",          "Caracter no valido en la Region."},
  {"nnaCkpCchNull",                       "El Fichero de Punto de Control de Cache no debe ser nulo."},
  {"nnaInvalidCharInCkpCch",              "Caracter no valido en el Fichero de Punto de Control de "
                                          +"Cache."},
  {"nnaCkpCfgNull",                       "El Fichero de Punto de Control de Configuracion no debe "
                                          +"ser nulo."},
  {"nnaInvalidCharInCkpCfg",              "Caracter no valido en el Fichero de Punto de Control de "
                                          +"Configuracion."},
  {"nnaCkpRegNull",                       "El Fichero de Punto de Control de Region no debe ser nulo."},
  {"nnaInvalidCharInCkpReg",              "Caracter no valido en el Fichero de Punto de Control de "
                                          +"Region."},
  {"nnaLogDirNull",                       "El Directorio Log no debe ser nulo."},
  {"nnaInvalidCharInLogDir",              "Caracter no valido en el Directorio Log."},
  {"nnaTraceDirNull",                     "El Directorio de Rastreo no debe ser nulo."},
  {"nnaInvalidCharInTraceDir",            "Caracter no valido en el Directorio de Rastreo."},
  {"nnaNameServerUnreachable",            "No se puede acceder al Servidor de Nombres."},
  {"nnaRefreshButton",                    "Actualizar"},
  {"nnaNoItemsLoaded",                    "No se ha podido cargar ningun elemento del fichero"},
  {"nnaItemsLoaded",                      "Numero de elementos cargados correctamente - "},
  {"nnaSameAddr",                         "No se puede volver a introducir una direccion existente."},
  {"nnaSameDomain",                       "No se puede volver a introducir un dominio existente."},
  {"nnaConfirmDelete",                    "Si no selecciona ninguna opcion de esta lista desplegable, "
                                          +"se borrara el nombre completo. ?Desea borrarlo?"},
  {"nnaSdnsCorrupt",                      "El fichero sdns esta corrupto. Borre el fichero .sdns.ora o "
                                          +"sdns.ora del directorio de nombres"},
  {"nnaUserNull",                         "El usuario no puede ser nulo."},
  {"nnaInvalidCharInUser",                "Caracteres no validos en el nombre de usuario."},
  {"nnaSIDNull",                          "El SID no puede ser nulo."},
  {"nnaInvalidCharInSID",                 "Caracter no valido en el SID."},
  {"nnaNameColNull",                      "El nombre no puede ser nulo."},
  {"nnaInvalidCharInNameCol",             "Caracter no valido en el Nombre."},
  {"nnaLogFileNull",                      "El nombre del fichero log no puede ser nulo."},
  {"nnaInvalidCharInLogFile",             "Caracter no valido en el nombre del fichero log."},
  {"nnaTraceFileNull",                    "El nombre del fichero de rastreo no puede ser nulo."},
  {"nnaInvalidCharInTraceFile",           "Caracter no valido en el nombre del fichero de rastreo."},
  {"nnaMinTTlMin",                        "El valor minimo de TTL Min debe ser positivo."},
  {"nnaMinTTlMax",                        "El valor maximo de TTL minimo debe ser inferior a 14 dias "
                                          +"o 1209600 segundos."},
  {"nnaNotLoaded",                        "No se han podido cargar los elementos siguientes - "},
  {"nnaTraceUnique",                      "Convertir Fichero de Rastreo en Unico"},
  {"nnaOptionalParam",                    "Ajuste Avanzado para la Base de Datos de la Region"},
  {"nnaCheckStatus",                      "Comprobar Estado"},
  {"nnaMessage",                          "Mensaje"},
  {"nnaNullSelection",                    "Seleccione la operacion que desee realizar."},
  {"nnaNullCacheSelection",               "Seleccione alguna de las operaciones de cache que desee realizar."},
  {"nnaManageEx",                         "Excepcion durante la creacion del panel de gestion. "},
  {"nnaOperateEx",                        "Excepcion durante la creacion del panel de operacion. "},
  {"nnaConfigEx",                         "Excepcion durante la creacion del panel de configuracion. "},
  {"nnaOperation",                        "Operacion"},

  {"nnaPerformOp",                        "Realizar Operacion"},
  {"nnaImmediately",                      "Inmediatamente"},
  {"nnaWait",                             "Esperar:"},

  {"nnaWaitMustBeNumber",                 "El tiempo de planificacion debe ser un numero no nulo."},

  {"nnaServerStopping",                   "La parada planificada debe producirse en: "},
  {"nnaServerRestarting",                 "El arranque planificado debe producirse en: "},
  {"nnaCacheFlushing",                    "El vaciado de cache planificado debe producirse en: "},
  {"nnReloading",                         "La comprobacion de recarga planificada debe producirse en: "},
  {"nnaServerOps",                        "Operaciones del Servidor"},
  {"nnaStatsOps",                         "Operaciones de Estadisticas"},
  {"nnaLogStats",                         "Escribir Estadisticas en Log"},
  {"nnaResetStats",                       "Restablecer Estadisticas"},
  {"nnaCacheOps",                         "Operaciones de Cache"},
  {"nnaReload",                           "Volver a Cargar desde Base de Datos de Region"},
  {"nnaFlushCache",                       "Limpiar Datos Externos de la Region"},
  {"nnaNextCacheCkp",                     "Cache de Punto de Control"},
  {"nnaNextCacheDump",                    "Volcar Cache en Fichero de Rastreo"},
  {"nnaZeroWaitLabel",                    "Un tiempo de espera de 0 cancela una operacion ya planificada"},

  {"nnaServerStatsLogged",                "El servidor ha guardado las estadisticas en un fichero log."},
  {"nnaLoggingStats",                     "El registro de las estadisticas planificado debe producirse en: "},
  {"nnaStatsReset",                       "El servidor ha establecido todos los contadores de "
                                          +"estadisticas en cero."},
  {"nnaResetingStats",                    "Los contadores de estadisticas planificados deben "
                                          +"restablecerse en: "},
  {"nnaCacheControl",                     "Control de Cache"},
  {"nnaFlushingCache",                    "El vaciado de cache planificado debe producirse en: "},
  {"nnaReloading",                        "La recarga de cache planificada debe producirse en: "},
  {"nnaCkpingCache",                      "El punto de control de cache planificado debe "
                                          +"producirse en: "},
  {"nnaDumpingCache",                     "El volcado de cache del servidor planificado debe "
                                          +"producirse en: "},

  {"nnaStatsLogMin",                      "El valor minimo del Intervalo del Log de Estadisticas "
                                          +"debe ser de 10 segundos."},
  {"nnaStatsResetMin",                    "El valor minimo del Intervalo de Restablecimiento de "
                                          +"Estadisticas debe ser de 10 segundos."},
  {"nnaCacheCkpMin",                      "El valor minimo del Intervalo de Punto de Control de "
                                          +"Cache debe ser de 10 segundos."},
  {"nnaNoNSMessage",                      "NetAsst no conoce ningun servidor de nombres en esta "
                                          +"region. Utilice el menu \"{0}\", opcion \"{1}\" para "
                                          +"detectar los servidores de nombres existentes en esta "
                                          +"region. Si no existe ningun servidor de nombres en "
                                          +"esta region, puede crear uno nuevo."},
  {"nnaCreateServer",                     "No se ha detectado ningun servidor en esta region. "
                                          +"Si lo desea, puede crear un servidor de nombres para "
                                          +"este nodo seleccionando el menu \"{0}\", opcion "
                                          +"\"{1}\"."},
  {"nnaServerDiscovered",                 "Se ha detectado Oracle Names Server en la region. Salga "
                                          +"de la herramienta y vuelva a arrancarla."},
  {"nnaSchedOps",                         "Planificacion de Operaciones para"},
  {"nnaNextFlush",                        "Siguiente Vaciado de Cache:"},
  {"nnaNextReload",                       "Siguiente Recarga:"},
  {"nnaNextCkp",                          "Siguiente Punto de Control de Cache:"},
  {"nnaNextDump",                         "Siguiente Volcado de Cache:"},
  {"nnaInfoAbout",                        "Informacion acerca de"},
  {"nnaInfo",                             "Informacion"},
  {"nnaStartWarning",                     "Aviso: No ha modificado la configuracion del servidor "
                                          +"que acaba de crear. El servidor se configurara con los "
                                          +"parametros predeterminados. ?Desea continuar?"},
  {"nnaWarning",                          "Aviso"},
  {"nnaNextShutTime",                     "Siguiente Parada:"},
  {"nnaNextRestartTime",                  "Siguiente Arranque:"},
  {"nnaNextStatsLogTime",                 "Siguiente Log de Estadisticas:"},
  {"nnaNextStatsResetTime",               "Siguiente Restablecimiento de Estadisticas:"},
  {"nnaNamesWizard",                      "Asistente de Nombres"},
  {"nnaServerNamePage",                   "Nombre del Servidor de Nombres"},
  {"nnaServerAddr",                       "Direccion del Servidor de Nombres"},
  {"nnaUseRDB",                           "Utilizar la Base de Datos de la Region"},
  {"nnaDBAddress",                        "Direccion de la Base de Datos de la Region"},
  {"nnaDBSID",                            "SID de la Base de Datos"},
  {"nnaDBUser",                           "Usuario de la Base de Datos"},
  {"nnaDBPassword",                       "Clave de la Base de Datos"},
  {"nnaFirstNS",                          "Primer Servidor de Nombres de la Region"},
  {"nnaWKNS",                             "Servidor de Nombres Conocido"},
  {"nnaWKNSAddress",                      "Direccion del Servidor de Nombres Conocido"},
  {"nnaRootRegion",                       "Region del Servidor"},
  {"nnaDomainList",                       "Lista de Dominios de este Servidor de Nombres"},
  {"nnaDomainHint",                       "Indicacion de Dominio"},
  {"nnaFinalPanel",                       "El Asistente ha terminado"},
  {"nnaServerNameMesg",                   "Este nombre debe ser unico. Debe contener el nombre del dominio donde "
                                          +"estara el servidor. Por ejemplo, un servidor de nombres \"NS1\" en "
                                          +"el dominio \"acme.com\" debera llamarse \"NS1.acme.com\"."},
  {"nnaServerNameLabel",                  "Introduzca un nombre para el Servidor de Nombres que va a crear."},
  {"nnaServerAddrMsg1",                   "El servidor de nombres debe atender las solicitudes entrantes. "
                                          +"Introduzca la direccion que atendera el servidor de nombres."},
  {"nnaServerAddrMsg2",                   "Para proporcionar una direccion, elija un protocolo e indique la "
                                          +"informacion especifica de dicho protocolo. Debe asegurarse de que "
                                          +"ningun otro servidor de nombres ni listener de la base de datos "
                                          +"atiende solicitudes en esta direccion."},
  {"nnaRegionInfoMesg1",                  "En las paginas siguientes, se le pedira informacion sobre las "
                                          +"regiones, la base de datos de la region y los dominios de Oracle "
                                          +"Name Server."},
  {"nnaRegionInfoMesg2",                  "Oracle Names define regiones que constan de uno o varios dominios."
                                          +" Cada region tiene al menos un servidor de nombres y, por motivos "
                                          +"de rendimiento, puede tener mas."},
  {"nnaRegionInfoMesg3",                  "Los distintos servidores de nombres de una region comparten la "
                                          +"misma informacion. Para mantener la coherencia, utilizan una base "
                                          +"de datos Oracle, llamada base de datos de la region, o replican "
                                          +"los datos entre si."},
  {"nnaPressNext",                        "Pulse \"Siguiente\" para continuar."},
  {"nnaRegionDBDecision",                 "Si tiene (o piensa tener) varios servidores de nombres en esta "
                                          +"region, Oracle recomienda utilizar una base de datos de la region,"
                                          +" si bien, esta base de datos de la region no es obligatoria."},
  {"nnaRegionDBInfoMesg1",                "Para configurar el servidor de nombres de forma que utilice una base "
                                          +"de datos de la region, debera identificar la base de datos Oracle "
                                          +"que utilizara como base de datos de la region."},
  {"nnaRegionDBInfoMesg2",                "Se le pedira que indique la direccion, el SID de base de datos y el "
                                          +"nombre de usuario y la clave de la base de datos."},
  {"nnaRegionDBInfoMesg3",                "Si existen varios servidores de nombres en esta region, debera "
                                          +"comprobar que todos ellos utilicen la misma base de datos de la "
                                          +"region."},
  {"nnaRegionDBInfo",                     "Informacion sobre la Base de Datos de la Region"},
  {"nnaUseDB",                            "?Desea utilizar una base de datos de la region?"},
  {"nnaUseRegionDB",                      "Utilizar una base de datos de la region."},
  {"nnaDontUseRDB",                       "No utilizar una base de datos de la region."},
  {"nnaYes",                              "Si"},
  {"nnaNo",                               "No"},
  {"nnaUserPageMsg",                      "Introduzca el nombre de usuario de la base de datos con permisos "
                                          +"de lectura y escritura para las tablas de la base de datos de la "
                                          +"region de Oracle Names."},
  {"nnaPasswdMsg",                        "Introduzca la clave para el nombre de usuario de la base de datos "
                                          +"que acaba de especificar. Debe introducir esta misma clave en el "
                                          +"campo \"Confirmar Clave\" para confirmarla. La clave puede ser nula."},
  {"nnaConfirmPasswd",                    "Confirmar Clave:"},
  {"nnaDBAddressLabel",                   "Especifique la direccion de la base de datos."},
  {"nnaDBAddrMsg",                        "La direccion de la base de datos es aquella en la que un listener "
                                          +"esta atento a las solicitudes de la base de datos de la region. "
                                          +"Tenga en cuenta que para que el servidor de nombres pueda "
                                          +"almacenar informacion en la base de datos, debe existir un "
                                          +"listener trabajando en esta direccion."},
  {"nnaRootRegionMsg",                    "Si se trata del primer servidor de nombres creado para la red, "
                                          +"este se ubicara en la region raiz."},
  {"nnaIsNSInRoot",                       "?Se encuentra este servidor de nombres en la region raiz?"},
  {"nnaDomNameMsg",                       "Introduzca el nombre del dominio del que sera responsable este "
                                          +"servidor de nombres."},
  {"nnaMinttlMsg1",                       "Introduzca el tiempo minimo que cualquier dato externo debe "
                                          +"permanecer en este servidor de nombres (Tiempo Minimo de Duracion)"
                                          +" antes de que trate de recargar esa informacion."},
  {"nnaMinttlMsg2",                       "Si no esta seguro de cual es el valor, acepte el valor "
                                          +"predeterminado."},
  {"nnaMinTTlRange",                      "El valor del TTL Minimo debe ser un numero comprendido entre cero y 1209600 segundos"},
  {"nnaDomListMsg",                       "Un solo servidor de nombres puede ser responsable de varios "
                                          +"dominios. Para introducir mas dominios, pulse el boton "
                                          +"\"A?adir mas Dominios\" que aparece abajo. Si ha introducido "
                                          +"todos los dominios, pulse \"Siguiente\"."},
  {"nnaAddMoreDomains",                   "A?adir mas Dominios"},
  {"nnaDomHintMesg",                      "Si la red contiene varias regiones, el servidor de nombres debera "
                                          +"saber la direccion del servidor de nombres ubicado en la region "
                                          +"raiz. Por favor, indique esta direccion."},
  {"nnaFirstNSMesg",                      "Si ya existen servidores de nombres en esta region, deben "
                                          +"realizarse las operaciones oportunas para informar a este "
                                          +"servidor de nombres del otro servidor de nombres de la region. "
                                          +"Seleccione una opcion y pulse \"Siguiente\"."},
  {"nnaFirstNSDecision",                  "?Es este el primer servidor de nombres de la region?"},
  {"nnaWKNSAddressMsg1",                  "Ha especificado que no se detecte automaticamente ningun servidor "
                                          +"de nombres o solo uno en esta region. Ahora debe indicar la "
                                          +"direccion del otro servidor de nombres de esta region."},
  {"nnaWKNSAddressMsg2",                  "Cuando pulse \"Siguiente\", se intentara entrar en contacto con "
                                          +"un servidor de nombres en esta direccion. Esta operacion puede "
                                          +"durar algun tiempo. Por favor, espere."},
  {"nnaFinalPanelMesg",                   "Ha terminado de proporcionar la informacion necesaria para "
                                          +"configurar un Oracle Names Server. Pulse el boton "
                                          +"\"Terminar\" para guardar la configuracion actual."},
  {"nnaFirstPanel",                       "Primer Panel"},
  {"nnaFirstPanelMesg",                   "Este asistente le pedira la informacion necesaria para "
                                          +"configurar un Oracle Name Server. Pulse \"Siguiente\" "
                                          +"para continuar."},
  {"nnaDiscoverNS",                       "Detectar Servidores de Nombres"},
  {"nnaDiscoverNSMesg1",                  "Para que la informacion entre los servidores de nombres de la "
                                          +"region sea coherente, este servidor de nombres debe saber si "
                                          +"existen otros servidores de nombres en su region."},
  {"nnaDiscoverNSMesg2",                  "Puede tratar de detectar automaticamente los servidores de "
                                          +"nombres si estos son conocidos en esta region. Un servidor "
                                          +"de nombres conocido es un servidor que atiende las solicitudes "
                                          +"en una direccion especifica de la red."},
  {"nnaDiscoverNSMesg3",                  "Tambien puede especificar la direccion de otro servidor de "
                                          +"nombres de esta region. Seleccione la opcion mas conveniente "
                                          +"y pulse \"Siguiente\"."},
  {"nnaNoServerError",                    "No se ha detectado ningun Oracle Name Server en esta direccion. "
                                          +"Por favor, confirme la direccion."},
  {"nnaSIDMesg",                          "Introduzca el SID de la base de datos utilizada como base de datos "
                                          +"de la region."},
  {"nnaDiscoveredNS",                     "Se han detectado otros servidores de nombres en la region."},
  {"nnaDiscoveryFailed",                  "Aviso: El intento de entrar en contacto con el servidor de nombres en "
                                          +"esta ubicacion ha fallado. Compruebe la direccion indicada. "
                                          +"Si es correcta, pulse \"Aceptar\" para continuar. "
                                          +"Si desea modificar la direccion, pulse \"Cancelar\"."},
  {"nnaNoNSDiscovered",                   "No se ha podido detectar automaticamente ningun Oracle Name "
                                          +"Server en esta region. Ahora se le pedira la direccion de un "
                                          +"servidor de nombres de esta region."},
  {"nnaRegionInfo",                       "Informacion sobre la Region "},
  {"nnaNotWKNS",                          "El servidor no es un Servidor de Nombres Conocido"},
  {"nnaIsWKNS",                           "El servidor es un Servidor de Nombres Conocido"},
  {"nnaDiscover",                         "Detectar servidores de nombres en esta region"},
  {"nnaSpecifyAddr",                      "Especificar un servidor de nombres en esta region"},
  {"nnaDiffPwd",                          "No ha introducido la misma clave que antes. Por favor, confirmela de nuevo."},
  {"nnaWizardInfoMesg1",                  "El asistente puede pedirle informacion sobre la base de datos "
                                          +"de la region."},
  {"nnaWizardInfoMesg2",                  "Si piensa utilizar una base de datos de la region y aun no "
                                          +"dispone de ninguna, es aconsejable crear las tablas necesarias "
                                          +"de la base de datos antes de configurar el Servidor de Nombres."},
  {"nnaWizardInfoMesg3",                  "Para obtener mas informacion, consulte el apartado sobre Oracle "
                                          +"Names en la guia Net8 Administrator's Guide."},
  {"nnaWizardInfo",                       "Informacion del Asistente"},
  {"nnaFirst",                            "El servidor de nombres es el primero de su region"},
  {"nnaNotFirstNS",                       "El servidor de nombres no es el primero de su region"},

  /* administration folder extra labels */
  {"n8aExtra1",                           "Cadena 1 Adicional."},
  {"n8aExtra2",                           "Cadena 2 Adicional."},
  {"n8aExtra3",                           "Cadena 3 Adicional."},

  /* listeners configuration component */
  {"LCCListeners",                        "Listeners"},
  {"LCCChooseName",                       "Seleccionar Nombre del Listener"},
  {"LCCListenerName",                     "Nombre del Listener:"},
  {"LCCOK",                               "Aceptar"},
  {"LCCCancel",                           "Cancelar"},
  {"LCCHelp",                             "Ayuda"},
  {"LCCBrowse",                           "Examinar..."},
  {"LCCGeneralParameters",                "Parametros Generales"},
  {"LCCListeningLocations",               "Ubicaciones de Listeners"},
  {"LCCDatabaseServices",                 "Servicios de Base de Datos"},
  {"LCCOtherServices",                    "Otros Servicios"},
  {"LCCGeneral",                          "General"},
  {"LCCStartupWaitTime",                  "Tiempo de Espera de Arranque:"},
  {"LCCConnectTimeout",                   "Timeout de Conexion:"},
  {"LCCseconds",                          "segundos"},
  {"LCCOptions",                          "Opciones"},
  {"LCCSaveOnQuit",                       "Guardar Configuracion al Parar"},
  {"LCCRegisterServices",                 "Registrar Servicios con Oracle Names"},
  {"LCCSNMPInfo",                         "Informacion de Contacto SNMP"},
  {"LCCSNMPSample",                       "Este texto se escribe en snmp_rw.ora si el fichero existe y se detecta el listener."},
  {"LCCLogTrace",                         "Registro y Rastreo"},
  {"LCCLoggingDisabled",                  "Registro Desactivado"},
  {"LCCLoggingEnabled",                   "Registro Activado"},
  {"LCCLogFile",                          "Fichero Log:"},
  {"LCCTracingDisabled",                  "Rastreo Desactivado"},
  {"LCCTracingEnabled",                   "Rastreo Activado"},
  {"LCCTraceLevel",                       "Nivel de Rastreo:"},
  {"LCCTraceFile",                        "Fichero de Rastreo:"},
  {"LCCUser",                             "Usuario"},
  {"LCCAdmin",                            "Administrador"},
  {"LCCSupport",                          "Soporte"},
  {"LCCUserHint",                         "Informacion basica util para resolver problemas relacionados con la direccion"},
  {"LCCUserHintA",                        "Informacion basica util para"},
  {"LCCUserHintB",                        "resolver un problema relacionado con la direccion"},
  {"LCCAdminHint",                        "Informacion detallada util para resolver problemas relacionados con la direccion"},
  {"LCCAdminHintA",                       "Informacion detallada util para"},
  {"LCCAdminHintB",                       "resolver un problema relacionado con la direccion"},
  {"LCCSupportHint",                      "Informacion util para Oracle Worldwide Customer Support"},
  {"LCCSupportHintA",                     "Informacion util para Oracle"},
  {"LCCSupportHintB",                     "World Wide Customer Support"},
  {"LCCChooseLog",                        "Seleccionar un fichero log"},
  {"LCCChooseTrace",                      "Seleccionar un fichero de rastreo"},
  {"LCCAuthentication",                   "Autenticacion"},
  {"LCCPasswordRequired",                 "Pedir una Clave para las Operaciones del Listener"},
  {"LCCPasswordNotRequired",              "No Pedir ninguna Clave para las Operaciones del Listener"},
  {"LCCPassword",                         "Clave:"},
  {"LCCConfirmPassword",                  "Confirmar Clave:"},
  {"LCCPasswordsDontMatch",               "Las claves introducidas no coinciden."},
  {"LCCMustSpecifyPassword",              "Debe especificar una clave."},
  {"LCCAddAddress",                       "A?adir Direccion"},
  {"LCCRemoveAddress",                    "Suprimir Direccion"},
  {"LCCAddress",                          "Direccion"},
  {"LCCPleaseAddListeningLocation",       "A?ada una ubicacion de listener."},
  {"LCCAddressHint1",                     "No hay configurada ninguna ubicacion de listener."},
  {"LCCAddressHint2",                     "Pulse A?adir Direccion, para a?adir direcciones de ubicacion de listener."},
  {"LCCAddressHint3",                     "Despues de a?adir las direcciones de Ubicacion de Listener, seleccione"},
  {"LCCAddressHint4",                     "Servicios de Base de Datos en la lista desplegable"},
  {"LCCAddressHint5",                     "para especificar las bases de datos a las que va a dar servicio este listener."},
  {"LCCDatabase",                         "Base de Datos"},
  {"LCCGlobalDBName",                     "Nombre de la Base de Datos Global:"},
  {"LCCOracleHomeDir",                    "Directorio Raiz de Oracle:"},
  {"LCCSID",                              "SID:"},
  {"LCCDontUsePrespawns",                 "No utilizar Servidores Dedicados Pregenerados"},
  {"LCCUsePrespawns",                     "Utilizar Servidores Dedicados Pregenerados"},
  {"LCCConfigurePrespawns",               "Configurar Servidores Pregenerados..."},
  {"LCCPrespawnsNotAvailable",            "Los servidores pregenerados no estan soportados en esta plataforma."},
  {"LCCPrespawnHint",                     "Especifique, por cada protocolo, el numero de servidores dedicados "
                                          +"arrancados y en espera de solicitudes de conexion dedicadas (servidores "
                                          +"no multi-thread)."},
  {"LCCPrespawnHintA",                    "Especifique, por cada protocolo, el numero de servidores"},
  {"LCCPrespawnHintB",                    "dedicados arrancados y en espera de solicitudes"},
  {"LCCPrespawnHintC",                    "de conexion dedicadas (servidor no multi-thread)."},
  {"LCCMaxPrespawns",                     "N? Maximo de Servidores Pregenerados:"},
  {"LCCMaxPrespawnsHint",                 "El campo N? Maximo de Servidores Pregenerados "
                                          +"debe ser mayor o igual que el numero de servidores "
                                          +"configurados para todos los protocolos."},
  {"LCCAddDatabase",                      "A?adir Base de Datos"},
  {"LCCRemoveDatabase",                   "Suprimir Base de Datos"},
  {"LCCProtocol",                         "Protocolo:"},
  {"LCCNumber",                           "Numero:"},
  {"LCCTimeout",                          "Timeout:"},
  {"LCCNoDatabases",                      "No hay bases de datos configuradas para este listener."},
  {"LCCNoDatabasesHint",                  "Para configurar una base de datos, pulse A?adir Base de Datos."},
  {"LCCService",                          "Servicio"},
  {"LCCAddService",                       "A?adir Servicio"},
  {"LCCRemoveService",                    "Suprimir Servicio"},
  {"LCCGlobalServiceName",                "Nombre del Servicio Global:"},
  {"LCCProgram",                          "Nombre del Programa:"},
  {"LCCProgramArgument0",                 "Argumento Cero del Programa:"},
  {"LCCProgramArguments",                 "Argumentos del Programa:"},
  {"LCCEnvironment",                      "Entorno:"},
  {"LCCNoServices",                       "No hay mas servicios configurados para este listener."},
  {"LCCNoServicesHint",                   "Para configurar otro servicio, pulse A?adir Servicio."}


  };
}
