/*
 * Supplies the Italian user-interface text for the network configuration tool as a table of key
 * and value pairs. A caller asks `ResourceBundle.getBundle` for the bundle family with an Italian
 * locale, and the `_it` suffix lets that lookup pick this class. The caller then reads each string
 * by key with `getString`. The class keeps no state beyond one static array. `ListResourceBundle`
 * reads that array through `getContents` the first time any key is looked up, and every later
 * lookup is served from the map built then.
 */
package oracle.network.config.mesg;

import java.util.ListResourceBundle;

/**
 * Extending `ListResourceBundle` means only `getContents` has to be written. Key lookup, `getKeys`
 * and falling back to a parent bundle for keys this table lacks are all inherited. The class must
 * stay public and keep a public no-argument constructor, the implicit one here, because
 * `getBundle` creates it by reflection from its name.
 */
public class StringRes_it extends ListResourceBundle
{
	/**
	 * `ListResourceBundle` calls this method itself, once per bundle instance, on the first
	 * lookup. It copies each pair into a map, so the array order only matters when a key repeats:
	 * the later pair then replaces the earlier one. The same static array object is handed back
	 * each time. Anything that writes into the returned rows changes the text for every user of
	 * the class.
	 */
	public Object[][] getContents() 
	{
		// Every row must be a two-element array holding a `String` key first and a non-null value
		// second. A null key or value makes the first lookup fail with a `NullPointerException`.
		// An empty string, as used for `PFCemptyCHK`, is a valid value.
		return contents; 
	}
	/**
	 * Keys are grouped by prefix (`CNT`, `SNC`, `SNW`, `PFC`, `nna`, `n8a`, `LCC`) and are matched
	 * case-sensitively, so `nnaDBLinks` and `nnaDBlinks` are separate entries. Values are built
	 * from constant concatenations, so each one is a single compile-time string with its `\n` line
	 * breaks already inside. Entries with `{0}`, `{1}` or `{2}` are templates for
	 * `java.text.MessageFormat`, where a doubled `''` prints one apostrophe. For example,
	 * `SNCSDUDefault` formatted with 512 yields "La dimensione predefinita dell'unita di dati
	 * della sessione e 512.". Likewise, `CNTRangeErrorMsg` with "Numero porta", 1 and 9 fills the
	 * field name and both bounds in that order.
	 */
	static final Object[][] contents = 
	{
        //Master pane messages
        {"CNTApplication", "Assistente di Oracle Net8 - {0}"},
        {"CNTServiceNameWizard", "Creazione guidata dei nomi di servizio..."},

		//File menu items
		{"CNTFile", 				"File"},
		{"CNTFileOpen", 			"Apri configurazione di rete..."},
		{"CNTFileSave", 			"Salva configurazione di rete"},
		{"CNTFileSaveAs", 			"Salva con nome..."},
		{"CNTSaveComp", 			"Salva componente"},
		{"CNTFileDiscard", 			"Ripristina la configurazione salvata"},
		{"CNTExit", 				"Esci"},

		//Edit menu items
		{"CNTEdit", 				"Modifica"},
		{"CNTCreate", 				"Crea..."},
		{"CNTDelete", 				"Elimina"},

		//Tools Menu Items
		{"CNTTools", "Strumenti"},

		//Help menu items
		{"CNTHelp", "?"},
		{"CNTContents", "Sommario..."},
		{"CNTAbout", "Informazioni sull'Assistente di Net8..."},
		{"CNTAboutTitle", "Informazioni sull'Assistente di Net8"},
		{"CNTAboutMsg", "Assistente di Oracle Net8\nVersion 8.0.5 Marzo 1998\n\nCopyright 1998\nOracle Corporation"},

		//Comment Warning Dialog
		{"CNTCommentWarningTitle", "Net8 Assistant - Avviso"},
		{"CNTCommentWarningMsg", "Nei file di configurazione di rete sono state rilevate informazioni di commento che possono andare perdute o essere spostate salvando la configurazione di rete. Si desidera continuare?"},
		{"CNTCommentWarningShow", "Non rivisualizzare questo avviso."},

		//End 'Comment Warning Dialog'
		{"CNTNetwork", "Rete"},
		{"CNTSavePromptTitle", 		"Conferma configurazione modificata"},
		{"CNTSavePromptMsg", "La configurazione della rete e stata modificata. Salvare o ignorare le modifiche?\n\n\n\n"},
		{"CNTSaveErrorTitle", 		"Errore di salvataggio"},
		{"CNTSave", 				"Salva"},
		{"CNTDiscard", 				"Ignora"},
		{"CNTSaveErrorMsg", 		"Si e verificato un errore durante il salvataggio dei file di configurazione di rete. \n\nAssicurarsi che la directory esista e che si disponga dell'autorizzazione di scrittura.\n\n\n\n"},
		{"CNTDiscardPromptTitle", 	"Annulla la conferma"},
		{"CNTDiscardPromptMsg", 	"Ignorare tutte le modifiche apportate e ripristinare la configurazione salvata?\n\n"},
		{"CNTDeletePromptTitle", 	"Elimina \"{0}\""},
		{"CNTDeletePromptMsg", 		"Eliminare \"{0}\" ?"},
		{"CNTYes", "Si"},
		{"CNTNo", "No"},
		{"CNTOK", "OK"},
		{"CNTCancel", "Annulla"},

		//Net8 File Dialog Messages
		{"CNTSaveConfTitle", "Salva configurazione di rete"},
		{"CNTSaveConfMsg",   "Scegliere la directory in cui si desidera salvare la configurazione di rete.\n" +
                               "Durante l'operazione Sfoglia e necessario selezionare un file nella directory. "+
                               "Se non esiste alcun file immettere un nome qualsiasi di file."},
		{"CNTOpenConfTitle", "Apri configurazione di rete"},
		{"CNTOpenConfMsg",   "Scegliere la configurazione di rete che si desidera aprire immettendo una " +
                               "directory contenente i file di configurazione Net8.\n Durante l'operazione Sfoglia e " +
                               "necessario selezionare un file nella directory. Se non esiste alcun " +
                               "file immettere un nome di file."},
		{"CNTOpenDirMsg", "Directory di configurazione di rete:"},
		{"CNTSaveDirMsg", "Directory:"},
		{"CNTBrowse", "Sfoglia..."},
		{"CNTOpen", "Apri"},

		//Open Dialog -> FileSelectionPane error messages
		{"CNTOpenFailTitle", "Directory non valida"},
		{"CNTOpenFailMsg",   "\"{0}\" non e una directory valida. Immettere un nome di directory valido."},
		{"CNTNotNullTitle", "Immissione non valida"},
		{"CNTNotNullMsg",   "E necessario che \"{0}\" sia valido"},
		{"CNTRangeErrorTitle", 	"Fuori intervallo"},
		{"CNTRangeErrorMsg", 		"Il campo \"{0}\" e fuori intervallo. Immettere un valore compreso tra {1} e {2}"},

		//SNC
		{"SNCComponentName", "Nomi di servizio"},
		{"SNCConnectMenu", "Verifica connettivita nomi di servizio..."},

		// Network Service Advanced Options Dialog
		{"SNCAdvancedOptions", "Opzioni avanzate"},
		{"SNCDataUnit", "Unita dati"},
		{"SNCSDU", "Sessione:  "},
		{"SNCTDU", "Trasporto:"},
		{"SNCGDB", "Nome database globale: "},
		{"SNCSourceRoute", "Instradamento sorgente"},
		{"SNCDedicatedServer", "Server dedicato"},
		{"SNCSDUDefault", "La dimensione predefinita dell''unita di dati della sessione e {0}."},

		{"SNCOK", "OK"},
		{"SNCCancel", "Annulla"},
		{"SNCHelp", "?"},

		{"SNCProtocol", "Protocollo: "},
		{"SNCTCP", "TCP/IP"},
		{"SNCSPX", "SPX"},
		{"SNCNMP", "Named Pipes"},
		{"SNCIPC", "IPC"},
		{"SNCHost", "Nome host:"},
		{"SNCPort", "Numero porta:"},
		{"SNCService", "Nome servizio:"},
		{"SNCMachine", "Nome computer:"},
		{"SNCPipe", "Nome pipe:"},
		{"SNCKey", "Nome chiave:"},
		{"SNCHostField", "Nome host"},
		{"SNCPortField", "Numero porta"},
		{"SNCServiceField", "Nome servizio"},
		{"SNCMachineField", "Nome computer"},
		{"SNCPipeField", "Nome pipe"},
		{"SNCKeyField", "Nome chiave"},

		{"SNCAddress", "Indirizzo "},
		{"SNCNew", "  Nuovo indirizzo "},
		{"SNCDelete", "Elimina indirizzo"},
		{"SNCHelp", "     ?     "},
		{"SNCAdvanced", "  Avanzate... "},
		{"SNCSID", "Nome SID:"},
		{"SNCSIDField", "SID"},

		{"SNCHostHelp", "Immettere il nome host."},
		{"SNCPortHelp", "Immettere il numero porta."},
		{"SNCServiceHelp", "Immettere il nome servizio."},
		{"SNCMachineHelp", "Immettere il nome computer."},
		{"SNCPipeHelp", "Immettere il nome pipe."},
		{"SNCSIDHelp", "Immettere il nome SID."},
		{"SNCSDUHelp", "Immettere il numero SDU."},
		{"SNCTDUHelp", "Immettere il numero TDU."},
		{"SNCGDBHelp", "Immettere il nome database globale."},
		{"SNCSrouteHelp", "Fare clic per passare all'opzione Instradamento sorgente."},
		{"SNCSRVRHelp", "Fare clic per attivare l'opzione Server dedicato."},

        {"SNWWizardTitle", "Creazione guidata dei nomi di servizio di Oracle Net8"},
        {"SNWEZTitle", "Oracle Net8 Easy Config"},
        {"SNWDelConfirm", "Eliminare il nome di servizio \"{0}\"?"},
        {"SNWSupplyAll", "Prima di continuare fornire tutte le informazioni richieste."},
        {"SNWDuplicate", "Il nome di servizio \"{0}\" esiste gia. Scegliere un altro nome."},

        {"SNWProtTle", "Selezione protocollo"},
        {"SNWSIDTle", "Identificativo di sistema"},
        {"SNWBeginTle", "Inizia"},
        {"SNWNewServiceTle", "Nuovo nome di servizio"},
        {"SNWConnTle", "Verifica connessione"},
        {"SNWFinishTle", "Terminato"},

        {"SNWSrvPanMsg",        "Creazione guidata dei nomi di servizio.\n\nI nomi di servizio, detti anche alias " +
                                                           "di database, sono nomi logici definiti dall'utente per identificare e " +
                                                           "collegarsi a un database di Oracle."},
        {"SNWSrvPanNewLabel",    "Nuovo nome di servizio"},
        {"SNWSrvPanPickLabel",    "Servizi esistenti"},
        {"SNWSrvPanCreateCB", "Aggiungi nuovo servizio"},
        {"SNWSrvPanModifyCB", "Modifica"},
        {"SNWSrvPanDeleteCB", "Elimina"},
        {"SNWSrvPanTestCB", "Verifica"},

        {"SNWSrvPanActionTle", "Scegli azione"},
        {"SNWSrvPanServiceTle", "Scegli nome di servizio"},

        {"SNWNewPanMsg",        "Immettere/modificare il nome di servizio che deve essere utilizzato " +
                                                           "dagli utenti e dalle applicazioni client Oracle."},
        {"SNWNewPanLbl",        "Nome servizio:"},


        {"SNWProtPanMsg",        "Selezionare il protocollo di rete utilizzato per connettersi e " +
                                                           "comunicare con il database che si desidera utilizzare."},
        {"SNWProtPanInstr",        "Assicurarsi che il protocollo di rete sia configurato, " +
                                                           "che sia stata effettuata la verifica per la connessione semplice e " +
                                                           "che sia installato il supporto Oracle per tale protocollo."},

        {"SNWProtPanTCP",        "TCP/IP (Internet Protocollo)"},
        {"SNWProtPanSPX",        "SPX (Reti NetWare)"},
        {"SNWProtPanNMP",        "Named Pipes (Reti Microsoft)"},
        {"SNWProtPanIPC",        "IPC (Processo locale)"},
        {"SNWProtPanBEQ",        "Bequeath (Database locale)"},

        {"SNWTCPPanTitle",        "Protocollo TCP/IP"},
        {"SNWTCPPanHostMsg",        "Specificare il nome host del computer in cui e ubicato il " +
                                                           "database e il numero di porta tramite la quale e possibile " +
                                                           "accedere al database."},
        {"SNWTCPPanPortMsg",        "Nella maggior parte delle ubicazioni viene utilizzato il numero di " +
                                                           "porta predefinito 1521. Modificarlo solo se si e certi che il numero " +
                                                           "di porta del database che si desidera utilizzare e diverso."},
        {"SNWTCPPanHostLbl",        "Nome host:"},
        {"SNWTCPPanPortLbl",        "Numero porta:"},

        {"SNWSPXPanTitle",        "Protocollo SPX/IPX"},
        {"SNWSPXPanMsg",        "Specificare il nome di servizio SPX del database che si desidera utilizzare."},
        {"SNWSPXPanServiceLbl",        "Nome di servizio SPX:"},

        {"SNWNMPPanTitle",        "Protocollo Named Pipes"},
        {"SNWNMPPanServerMsg",        "Specificare il nome del server per Named Pipes (per i server " +
                                                           "Windows NT questo e il nome del computer) e il nome della pipe del " +
                                                           "database che si desidera utilizzare."},
        {"SNWNMPPanPipeMsg",        "Il nome predefinito della pipe e ORAPIPE. Modificarlo se si e " +
                                                           "certi che viene utilizzato un nome di pipe diverso."},
        {"SNWNMPPanServerLbl",        "Nome server:"},
        {"SNWNMPPanPipeLbl",        "Nome pipe:"},

        {"SNWIPCPanTitle",        "Protocollo IPC"},
        {"SNWIPCPanMsg",        "Specificare il valore della chiave per identificare il database " +
                                                           "che si desidera utilizzare."},
        {"SNWIPCPanKeyLbl",        "Valore chiave IPC:"},

        {"SNWBEQPanTitle",        "Protocollo Bequeath"},
        {"SNWBEQPanMsg",        "L'adattatore di protocollo Bequeath consente la connessione ad un " +
                                                           "database Oracle8 locale (in esecuzione locale su questo " +
                                                           "computer). In questo caso non sono necessarie altre informazioni " +
                                                           "sul protocollo.\n" +
                                                           "\n" +
                                                           "Per continuare, premere Avanti."},

        {"SNWSidPanMsg",        "Il SID (System IDentifier) identifica la specifica istanza del " +
                                                           "database Oracle a cui si desidera connettersi. L'impostazione " +
                                                           "predefinita e ORCL; tuttavia anche altri SID vengono " +
                                                           "comunemente utilizzati.\n" +
                                                           "\n" +
                                                           "Immettere il SID del database che si desidera utilizzare."},
        {"SNWSidPanLbl",        "SID del database:"},


        {"SNWConnPanMsg",        "Scegliere Verifica servizio se si desidera verificare se e " +
                                                           "possibile effettuare una connessione al database utilizzando le " +
                                                           "informazioni fornite.\n" +
                                                           "\n" +
                                                           "Una volta terminato, scegliere Finisci per creare il nuovo nome di servizio."},
        {"SNWConnPanTstBtnLbl",        "Verifica servizio"},

        {"SNWLogonInfoTle",        "Informazioni di accesso al database"},
        {"SNWLogonUserLbl",        "Nome utente:"},
        {"SNWLogonPwordLbl",        "Password:"},

        {"SNWConnDlgTle",        "Verifica connessione"},
        {"SNWConnDlgMsg",    	 "Per provare una connessione immettere un nome utente e una password " +
                                                           "di database validi e scegliere Verifica. Questa operazione potrebbe " +
                                                           "impiegare alcuni secondi.\n" +
                                                           "Una volta terminata la verifica, scegliere Completata."},
        {"SNWConnDlgTstBtnLbl",        "Verifica"},
        {"SNWConnDlgOKBtnLbl",        "Completata "},
        {"SNWConnDlgSuccess", 	 "\nVerifica della connessione riuscita.\n"},
        {"SNWConnDlgFail1", 	 "\nVerifica della connessione non riuscita.\n"},
        {"SNWConnDlgFail2", 	 "\nPossibile errore nei campi specificati\n" +
                                                                 "oppure il server potrebbe non essere pronto per una connessione.\n" +
                                                                 "E possibile controllare il server e riprovare oppure continuare.\n"},
        {"SNWConnPanConnecting", "Connessione in corso....\n"},

        {"SNWEndPan", 	 "Creazione guidata dei nomi di servizio di Oracle.\n" +
                                                                 "\n" +
                                                                 "Scegliere \"Finisci\" per salvare le modifiche ai nomi di servizio " +
                                                                 "ed uscire dalla creazione guidata.\n" +
                                                                 "\n" +
                                                                 "Scegliere \"Annulla\" per ignorare le modifiche apportate " +
                                                                 "alla configurazione dei nomi di servizio.\n"},


		//Profile menu items
		{"PFCprofile", 		"Profilo"},
		{"PFCclientLabel", 			"Informazioni client"},
		{"PFCserverLabel", 			"Informazioni server"},
		{"PFChelp", 			"?"},
		{"PFCnew", 			"Nuovo"},
		{"PFCdelete", 			"Elimina"},

		// General category
		{"PFCcategoryGeneral",   	"Generale"},

		// Tracing panel
		{"PFCtracePanelLabel", 		"Traccia"},
		{"PFCtraceLevel", 		"Livello di traccia:"},
		{"PFCtraceDirectory", 		"Directory di traccia:"},
		{"PFCtraceFile", 		"File di traccia:"},
		{"PFCtraceUnique", 		"Nome univoco file di traccia:"},
		{"PFClogDirectory", 		"Directory di log:"},
		{"PFClogFile", 		"File di log:"},

		// Logging panel
                {"PFClogginPanelLabel", 		"Log"},

		// Routing
		{"PFCroutingPanelLabel", 		"Instradamento"},
		{"PFCuseDedicatedServer", 		"Usa server dedicato:"},
		{"PFCautomaticeIPC", 		"Usa indirizzi IPC per client"},
		{"PFCuseCMAN", 		"Usa indirizzi instradamento sorgente:"},

		// Advance Panel
		{"PFCadvancePanelLabel", 		"Avanzate"},
		{"PFCsqlnetExpireTime", 		"Valore timeout TNS:"},
		{"PFCsqlnetClientRegistration", 		"ID registrazione client:"},
		{"PFCbequeathDetach", 		"Disattiva gestione segnali UNIX:"},
		{"PFCdisableOOB", 		"Disabilita interruzione fuori banda:"},

		// Profile Naming Category
		{"PFCcategoryNaming",   	"Denominazione"},

		// Naming Methods panel
		{"PFCnamingPanelLabel", 		"Metodi"},
		{"PFCselectedLabel", 		"Metodi selezionati:"},
		{"PFCavailableLabel", 		"Metodi disponibili:"},
		{"PFCaddButtonLabel", 		"<"},
		{"PFCremoveButtonLabel", 		">"},
		{"PFCdemoteButtonLabel", 		"Retrocedi"},
		{"PFCpromoteButtonLabel", 		"Avanza"},

		// Profile Names Panel
		{"PFConamesPanelLabel", 		"Oracle Names"},
		{"PFConamesBorderLabel1", 		"Dominio predefinito"},
		{"PFConamesBorderLabel2", 		"Persistenza risoluzioni"},
		{"PFConamesBorderLabel3", 		"Prestazioni"},
		{"PFConamesdefaultDomain", 		"Dominio predefinito:"},
		{"PFConamesRetryTimeout", 		"Attesa massima di ciascun tentativo:"},
		{"PFConamesMaxCon", 		"Numero massimo connessioni aperte:"},
		{"PFConamesPoolSize", 		"Richieste preallocate iniziali:"},
		{"PFConamesRequestRetry", 		"Tentativi per ogni server dei nomi:"},

		// Profile External
		{"PFCexternalPanelLabel", 		"Esterno"},
		{"PFCexternalBorderLabel1", 		"CDS/DCE (Cell Directory Service)"},
		{"PFCexternalBorderLabel2", 		"NDS (NetWare Directory Service)"},
		{"PFCexternalBorderLabel3", 		"NIS (Network Information Services)"},
		{"PFCdcePrefix", 		"Nome prefisso:"},
		{"PFCndsNameContext", 		"Contesto nome:"},
		{"PFCnisMetaMap", 		"Rappresentazione mappa:"},

 		// Preferred Servers
 		{"PFCcategoryONS",   	"Server Oracle Names preferiti"},
 		{"PFCpreferServer",   	"Server preferito"},
		{"PFCaddrProtocolLabel",   	"Protocollo:"},
		{"PFCaddrHostLabel",   	"Host:"},
		{"PFCaddrPortLabel",   	"Porta:"},
		{"PFCaddrKeyLabel",   	"Chiave:"},
		{"PFCaddrServiceLabel",   	"Servizio:"},

 		// Profile Oracle Security Server
 		{"PFCcategoryOSS",   	"Oracle Security Server "},
 		{"PFCauthOSS",   	"Autenticazione"},
 		{"PFCauthParamOSS",   	"Parametro"},
		{"PFCselectedOSS",   	"Servizio selezionato:"},
		{"PFCavailableOSS",   	"Servizio disponibile:"},
		{"PFCwalletOSSParam",   	"Directory contenitore:"},
		{"PFCtnsOSSParam",   	"Nome del server di sicurezza:"},

 		// Profile Advanced Networking Option
 		{"PFCcategoryANO",   	"Advance Networking Option"},
 		{"PFCauthANO",   	"Autenticazione"},
 		{"PFCauthParamANO",   	"Parametro"},
 		{"PFCchksumANO",   	"Integrita"},
 		{"PFCencrypANO",   	"Cifratura"},
		{"PFCselectedANO",   	"Servizi selezionati:"},
		{"PFCavailableANO",   	"Servizi disponibili:"},
		{"PFCserviceANO",   	"Servizio di autenticazione:"},
		{"PFCsrvKRBParam",   	"Servizio"},
		{"PFCcacheKRBParam",   	"File cache delle credenziali"},
		{"PFCconfigKRBParam",   	"File di configurazione"},
		{"PFCrealmKRBParam",   	"File di conversione dell'area di raggruppamento"},
		{"PFCkeyKRBParam",   	"Tabella chiavi"},
		{"PFCclockKRBParam",   	"Disallineamento clock"},
		{"PFCsrvCYBParam",   	"Servizio GSSAPI"},
		{"PFCtnsIDXParam",   	"Nome server delle impronte"},
		{"PFCnoSECParam",   	"Non sono richiesti parametri"},
 		{"PFCserverCHK",   	"Server"},
 		{"PFCclientCHK",   	"Client"},
		{"PFClevelCHK",   	"Livello di checksum:"},
 		{"PFCemptyCHK",   	""},
		{"PFCselectENC",   	"Cifratura:"},
		{"PFCtypeENC",  	"Tipo di cifratura:"},
		{"PFCseedENC",   	"Seed di cifratura:"},

	// Overall
        {"nnaConfigure",   	"Configura server"},
        {"nnaManage",   	"Gestisci server"},
	{"nnaOperate",   	"Gestisci dati"},
        // Configure Panel Names
        {"nnaGeneral",   	"Generale"},
        {"nnaName",   	"Nome"},
        {"nnaPassword",   	"Password"},
        {"nnaDomains",   	"Domini"},
        {"nnaAuthoritative",   "Obbligatorio"},
        {"nnaExceptions",   	"Eccezioni"},
        {"nnaDatabase",   	"Database"},
        {"nnaAdvanced",   	"Avanzate"},
        {"nnaAddress",   	"Indirizzo"},
        {"nnaMaxOpenConn",   	"Numero massimo connessioni aperte:"},
        {"nnaMsgPoolSize",   	"Dimensioni iniziali pool dei messaggi:"},
        {"nnaModifyRequests",   	"Richieste di modifica"},
        {"nnaAutoRefreshExp",   	"Periodo di scadenza dell'aggiornamento automatico"},
        {"nnaAutoRefreshRetry",   	"Intervallo dei tentativi di aggiornamento automatico"},
        {"nnaMonitor",   	"Monitoraggio"},
        {"nnaTuning",   	"Regolazione"},
        {"nnaLogging",   	"Log"},
        {"nnaTracing",   	"Traccia"},
        {"nnaAuthReqf",   	"Autorizzazione richiesta"},
        {"nnaDefForwf",   	"Solo mittenti predefiniti"},
        {"nnaForAvlf",   	"Inoltro disponibile"},
        {"nnaForDesf",   	"Inoltro richiesto"},
        {"nnaMaxReforw",   	"Numero massimo di tentativi di inoltro:"},
        {"nnaAdvTuning",   	"Regolazione avanzata"},
        {"nnaOk",   	"OK"},
        {"nnaHelp",   	"?"},
        {"nnaCancel",   	"Annulla"},
        {"nnaAdd",   	"Aggiungi"},
        {"nnaRemove",   	"Rimuovi"},
        {"nnaServerName",   	"Nome server:"},
        {"nnaVersion",   	"Versione:"},
        {"nnaRunningTime",   	"Server in esecuzione da:"},
        {"nnaRequestrecv",   	"Richieste ricevute:"},
        {"nnaRequestforw",   	"Richieste inoltrate:"},
        {"nnaForeigncache",   	"Dati esterni inseriti nella cache:"},
        {"nnaRegionFail",   	"Errori di controllo ricaricamento dati area:"},
        {"nnaStatsNextReset",   	"Prossima reimpostazione statistiche:"},
        {"nnaStatsNextLogged",   	"Prossima esecuzione log statistiche:"},
        {"nnaTracelevel",   	"Livello di traccia:"},
        {"nnaTracefile",   	"File di traccia:"},
        {"nnaOFF",   	"OFF"},
        {"nnaUSER",   	"USER"},
        {"nnaADMIN",   	"ADMIN"},
        {"nnaDEV",   	"DEV"},
        // Operate screen
        {"nnaAliases",   	"Alias"},
        {"nnaServices",   	"Nomi servizio"},
	    {"nnaAliasName", 	"Nome alias:"},
	    {"nnaCanonicalName", 	"Nome canonico:"},
	    {"nnaType", 	"Tipo:"},
        {"nnaHost", 	"Host"},
        {"nnaListener", 	"Listener"},
	    {"nnaControl", 	"Controllo"},
        {"nnaDBLinkName", 	"Nome collegamento DB:"},
        {"nnaUser", 	"Utente:"},
        {"nnaPassword", 	"Password:"},
        {"nnaDBLink", 	"Collegamento DB"},
        {"nnaDBLinks", 	"Collegamenti DB"},
        {"nnaCreateQualifier", 	"Crea qualificatore"},
        {"nnaRemoveQualifier", 	"Rimuovi qualificatore"},
        {"nnaUpdate", 	"Aggiorna"},
        {"nnaQuery", 	"Query"},
        {"nnaOps", 	"Azione"},
        {"nnaValue", 	"Valore:"},
        {"nnaData", 	"Dati"},
        {"nnaAddresses", 	"Indirizzi"},
        {"nnaDBQualifier", 	"Qualificatore DB:"},
        // Buttons
        {"nnaApply", 	"Applica"},
        {"nnaRevert", 	"Ripristina"},
        // Buttons dialogs' names
        {"nnaLogFile", 	"File di log:"},
        {"nnaCacheCheckInterval", 	"Intervallo punti di controllo cache"},
	    {"nnaStatsResetInterval", 	"Intervallo reimpostazione statistiche"},
	    {"nnaStatsLogInterval", 	"Intervallo log statistiche"},
        {"nnaTracing", 	"Traccia..."},
        {"nnaStart", 	"Avvia"},
        {"nnaShutdown", 	"Chiudi"},
        {"nnaRestart", 	"Riavvia"},
        {"nnaOpSt", 	"Stato operazione"},
        {"nnaRegionName", 	"Nome area:"},
        {"nnaDescription", 	"Descrizione:"},
        {"nnaRefresh", 	"Aggiorna dal database"},
        {"nnaRetry", 	"Intervallo dei tentativi"},
        {"nnaExpire", 	"Scadenza dei tentativi"},
        {"nnaCkpCch", 	"File dei punti di controllo della cache:"},
        {"nnaCkpCfg", 	"File dei punti di controllo della configurazione:"},
        {"nnaCkpReg", 	"File dei punti di controllo dell'area:"},
        {"nnaLogDir", 	"Directory di log:"},
        {"nnaTraceDir", 	"Directory di traccia:"},
        {"nnaNext", 	"Avanti"},
        {"nnaPrev", 	"Indietro"},
        {"nnaMinTTl", 	"Tempo minimo TTL:"},
        {"nnaSID", 	"SID:"},
	    {"nnaServerInfo", 	"Informazioni sul server"},
	    {"nnaStats", 	"Statistiche"},
	    {"nnaTimes", 	"Informazioni tempo"},
        {"nnaNS", 	"Server Oracle Names"},
        {"nnaDiscNS", 	"Individua server Oracle Names"},
        {"nnaNSDisc", 	"Individuazione dei server dei nomi"},
        {"nnaServlabel1", "Eseguire una query o aggiornare i nomi di servizio. Ad eccezione"},
        {"nnaServlabel2", "dell'operazione di caricamento, si puo agire su un solo nome di servizio alla volta."},
        {"nnaServStatus0", "Scegliere un'operazione e fare clic sul pulsante di esecuzione.  "},
        {"nnaServStatus1", "L'esecuzione di una query su un nome restituira tutti i record di indirizzo del nome."},
        {"nnaServStatus2", "Immettere un nome e un indirizzo validi."},
        {"nnaServStatus3", "Selezionare un elemento dall'elenco, se esiste."},
	    {"nnaValidName", "Per eseguire un'operazione e necessario immettere un nome valido."},
            {"nnaStatQuerySent", "Query inviata al server."},
            {"nnaStatAddSent", "Richiesta di aggiunta inviata al server."},
	    {"nnaServStatus6", "Registrazione riuscita."},
	    {"nnaServStatus7", "Il server ha inviato messaggi di avviso relativi alla registrazione."},
	    {"nnaServStatus7", "Il server ha inviato messaggi di avviso relativi alla registrazione."},
	    {"nnaServStatus8", "Registrazione non riuscita."},
	    {"nnaValidAddrSel", "Selezionare un indirizzo valido."},
	    {"nnaStatRemSent", "Richiesta di rimozione inviata al server."},
	    {"nnaStatOpSuc", "Operazione riuscita."},
	    {"nnaStatRemWarn", "Messaggi di avviso sulla rimozione."},
	    {"nnaServRemFail", "Rimozione non riuscita."},
	    {"nnaServRemSuc", "Rimozione riuscita."},
	    {"nnaStatQueryNm", "Esecuzione query per il nome "},
	    {"nnaStatQueryFail", "Query non riuscita."},
	    {"nnaStatOpCompl", "Operazione completata."},
	    {"nnaStatOpFail", "Operazione non riuscita."},
	    {"nnaStatOpWarn", "Il server ha inviato messaggi di avviso sull'operazione."},
	    {"nnaGUIMesg", "Messaggi GUI"},
	    {"nnaError", "Errore"},
        {"nnaAliaslabel1", "Eseguire una query o aggiornare gli alias."},
	    {"nnaAliasStatus1", "L'esecuzione di una query su un alias restituira il nome canonico dell'alias."},
	    {"nnaInvCanonNm", "Un nome canonico nullo non e valido."},
	    {"nnaStatCrName", "Creazione del nome in corso..."},
	    {"nnaStatAddSuc", "Aggiunta riuscita."},
	    {"nnaStatAddWarn", "Il server ha inviato messaggi di avviso sull'aggiunta."},
    	    {"nnaStatAddFail", "Aggiunta non riuscita."},
	    {"nnaDBLCrFail", "Errore di creazione del collegamento al DB, aggiunta interrotta."},
	    {"nnaStatAddQual", "Aggiunta dei qualificatori in corso.."},
	    {"nnaDBLDelete", "L'intero collegamento al DB sara eliminato con tutti i qualificatori. Continuare?"},
	    {"nnaStatDelAbort", "Interruzione dell'eliminazione"},
	    {"nnaStatQueryCurr", "Esecuzione della query sui dati correnti in corso..."},
	    {"nnaStatQueryDBQ", "La query restituira anche i qualificatori; per visualizzarli usare il pulsante Qualificatori DB."},
	    {"nnaStatAddExist", "E possibile solo aggiungere un nuovo collegamento al DB. Per eseguire l'aggiunta, utilizzare il pannello Avanzate."},
	    {"nnaStatRemDBL", "L'intero collegamento DB verra rimosso."},
        {"nnaTopolabel1", "Modificare la topologia della rete di Oracle Names delegando"},
        {"nnaTopolabel2", "domini o fornendo indicazioni sui domini."},
        {"nnaExec", 	"Esegui"},
        {"nnaDBlinks", 	"Collegamenti al DB"},
        {"nnaDBquals", 	"Qualificatori DB"},
	    {"nnaDBLinklabel1", "Esegue una query o aggiorna i nomi dei collegamenti del database con o senza"},
        {"nnaDBLinklabel2", "i qualificatori del database."},
        {"nnaDBLinklabel3", "Qualificatore      Utente           Password"},
        {"nnaChooseOpExec", "Scegliere un'operazione e fare clic sul pulsante di esecuzione."},
        {"nnaDbQual",   	"Qualificatore del database"},
        {"nnaValidText", "Immettere del testo valido."},
        {"nnaStatDelegNm", "Delega del nome in corso..."},
        {"nnaStatDomHint", "Indicazione del dominio in corso..."},
        {"nnaAdvOplabel1", "Esegue una query o aggiorna i record di Oracle Names di qualsiasi tipo."},
	{"nnaQueryMsg", "L'esecuzione di una query su un solo nome senza un tipo restituisce record di tutti i tipi."},
	{"nnaAddMsg", "Immettere un nome, un tipo e dei dati validi."},
	{"nnaRemoveMsg", "Selezionare i dati da rimuovere per il nome. Se non vengono selezionati dati, verra eliminato l'intero nome."},
	{"nnaChangePasswd", "Cambia password..."}, {"nnaChangePassword", "Cambia password"}, {"nnaGUIPassword", "Password GUI"},
	{"nnaNoRegionDb", "Nessun database di area"}, {"nnaRegionDb", "Database di area"},
	{"nnaServerType", "Tipo di sessione:"}, {"nnaOptional", "Opzionale..."}, {"nnaAdvRegion", "Parametri opzionali del database di area"},
	{"nnaMisc", "Varie..."}, {"nnaMiscAdv", "Notifiche varie"}, {"nnaMiscellaneous", "Varie"},
	{"nnaShowTimeInfo", "Mostra informazioni tempo"}, {"nnaShowStatistics", "Mostra statistiche"},
	{"nnaDays", "Giorni"}, {"nnaHours", "Ore"},
	{"nnaMinutes", "Minuti"}, {"nnaTimeLabel", "Giorni   Ore   Minuti"},
	{"nnaServerCacheFlushed", "Cache server aggiornata."}, {"nnaReloadComplete", "Ricaricamento completato."},
	{"nnaServerRestartSucc", "Server riavviato con esito positivo."},
	{"nnaServerStop", "Server arrestato."}, {"nnaServerStartSucc", "Server avviato con esisto positivo."},
	{"nnaTuning", "Regolazione"}, {"nnaTuningLabel1", "Un valore di intervallo uguale a zero indica che l'operazione e disattivata."},
	{"nnaTuningLabel2", "Il valore minimo di intervallo e di dieci secondi."},
	{"nnaLogging", "Log..."}, {"nnaLogginLabel1", "Imposta o visualizza le informazioni di log del server."},
	{"nnaOldPasswd", "Vecchia password:"}, {"nnaNewPasswd", "Nuova password:"}, {"nnaConfirm", "Conferma nuova password:"},
        {"nnaTracingLabel", "Imposta o mostra le informazioni di traccia del server."},
        {"nnaAdvTuningLabel1", "Imposta/mostra i parametri di regolazione avanzata."},
	{"nnaAdvTuningLabel2", "Utilizzare la Guida per ulteriori informazioni."},
	{"nnaCache", "Cache"}, {"nnaNamesError", "Errore dei nomi"}, {"nnaNamesWarning", "Avviso sui nomi"}, {"nnaTopology", "Topologia"},
	{"nnaDomName", "Nome dominio:"}, {"nnaNsName", "Nome server dei nomi:"}, {"nnaNsAddr", "Indirizzo server dei nomi:"},
	{"nnaDelegDom", "Delega dominio"}, {"nnaDomHint", "Indicazione del dominio"}, {"nnaLoad", "Carica"},
	{"nnaLoadTns", "Carica i nomi di servizio dal file TNSNAMES.ORA"}, {"nnaFile", "File:"}, {"nnaBrowse", "Sfoglia..."},
	{"nnaLoading", "Richiesta di caricamento inviata al server."}, {"nnaLoadSucc", "File caricato con esito positivo."},
	{"nnaLoadWarn", "Avvisi relativi al caricamento."}, {"nnaLoadErr", "Caricamento non riuscito."},
	{"nnaNullTns", "Immettere un nome di file valido."}, {"nnaChange", "Cambia"}, {"nnaReloadNS", "Ricarica tutti i server dei nomi"},
	{"nnaHoldOn", "Attendere. L'operazione potrebbe impiegare qualche minuto..."},
	{"nnaTimeInvalid", "Il campo Tempo deve essere un numero."},
	{"nnaSeconds", "Secondi"}, {"nnaQualifier", "Qualificatore"}, {"nnaLoadTnsMsg", "Immettere il percorso completo o scegliere Sfoglia per individuare il file da caricare."},
	{"nnaServer", "Server"}, {"nnaServiceName", "Nome servizio:"}, {"nnaCkpInfo", "Informazioni sul punto di controllo"}, {"nnaNameCol", "Nome:"},
	{"nnaNameEnder", ":"}, {"nnaIncorrectPasswd", "Password errata."},
	{"nnaPasswdNull", "Fornire una password."}, {"nnaReconfirm", "I valori immessi in Nuova password e in Conferma nuova password non corrispondono. Ripetere l'immissione."},
	{"nnaNSCreated", "Server dei nomi creato"}, {"nnaNSCreatedText", "Mediante le impostazioni predefinite, e stato creato il server dei nomi {0}. Usare la sezione {1} per modificare la configurazione predefinita."},
	{"nnaNSExists", "Server dei nomi esistente"}, {"nnaNSExistsText", "Server Oracle Names gia presente in questo nodo."},
	{"nnaEnterNSText", "Impossibile trovare un server Oracle Names.\n\nSe si conosce un server dei nomi che non puo essere rilevato automaticamente, fornirne l'indirizzo TNS. In caso negativo, premere \"Annulla\"."},
	{"nnaMaxOpenConnNull", "Numero massimo connessioni aperte non deve essere nullo."},
	{"nnaMaxOpenConnNumber", "Numero massimo connessioni aperte deve essere un numero."},
	{"nnaMaxOpenConnRange", "Numero massimo connessioni aperte deve essere tra 3 e 64."},
	{"nnaMsgPoolSizeNull", "Dimensioni pool dei messaggi non deve essere nullo."},
	{"nnaMsgPoolSizeNumber", "Dimensioni pool dei messaggi deve essere un numero."},
	{"nnaMsgPoolSizeRange", "Dimensioni pool dei messaggi deve essere tra 3 e 256."},
	{"nnaMaxReforwNull", "Numero massimo di tentativi di inoltro non deve essere nullo."},
	{"nnaMaxReforwNumber", "Numero massimo di tentativi di inoltro deve essere un numero."},
	{"nnaMaxReforwRange", "Numero massimo di tentativi di inoltro deve essere tra 1 e 15."},
	{"nnaAutoRefreshExpMin", "Il valore min per Scadenza aggiornamento automatico e 1 minuto."},
	{"nnaAutoRefreshExpMax", "Il valore max per Scadenza aggiornamento automatico e 14 giorni o 120900 secondi."},
	{"nnaAutoRefreshRetryMin", "Il valore min per Nuovo tentativo aggiornamento e 1 minuto."},
	{"nnaAutoRefreshRetryMax", "Il valore max per Nuovo tentativo aggiornamento e 1 ora."},
	{"nnaRefreshMin", "Il valore minimo per l'aggiornamento deve essere 10 secondi."},
	{"nnaRetryMin", "Il valore minimo per l'aggiornamento deve essere 1 minuto."},
	{"nnaRetryMax", "Il valore massimo per i tentativi deve essere 1 ora."},
	{"nnaExpireMin", "Il valore minimo per la scadenza deve essere 0."},
	{"nnaExpireMax", "Il valore massimo per la scadenza deve essere 14 giorni."},
	{"nnaNameNull", "Il nome non deve essere nullo."},
	{"nnaInvalidCharInName", "Carattere non valido nel nome."},
	{"nnaPasswordNull", "La password non deve essere nulla."},
	{"nnaInvalidCharInPassword", "Carattere non valido nella password."},
	{"nnaAddressNull", "L'indirizzo non deve essere nullo."},
	{"nnaInvalidCharInAddress", "Carattere non valido nell'indirizzo."},
	{"nnaDomainsNull", "Il dominio non deve essere nullo."},
	{"nnaInvalidCharInDomain", "Carattere non valido nel dominio."},
	{"nnaRegionNameNull", "L'area non deve essere nulla."},
	{"nnaInvalidCharInRegionName", "Carattere non valido nell'area."},
	{"nnaCkpCchNull", "File dei punti di controllo della cache non deve essere nullo."},
	{"nnaInvalidCharInCkpCch", "Carattere non valido nel file dei punti di controllo della cache."},
	{"nnaCkpCfgNull", "File dei punti di controllo della configurazione non deve essere nullo."},
	{"nnaInvalidCharInCkpCfg", "Carattere non valido nel file dei punti di controllo della configurazione."},
	{"nnaCkpRegNull", "File dei punti di controllo dell'area non deve essere nullo."},
	{"nnaInvalidCharInCkpReg", "Carattere non valido nel file dei punti di controllo dell'area."},
	{"nnaLogDirNull", "La directory di log non deve essere nulla."},
	{"nnaInvalidCharInLogDir", "Carattere non valido nella directory di log."},
	{"nnaTraceDirNull", "La directory di traccia non deve essere nulla."},
	{"nnaInvalidCharInTraceDir", "Carattere non valido nella directory di traccia."},
	{"nnaNameServerUnreachable", "Impossibile raggiungere il server dei nomi."},
	{"nnaRefreshButton", "Aggiorna"},
	{"nnaNoItemsLoaded", "Impossibile caricare elementi dal file"},
	{"nnaItemsLoaded", "Numero di elementi caricati regolarmente - "},
	{"nnaSameAddr", "Impossibile reimmettere un indirizzo gia esistente."},
	{"nnaSameDomain", "Impossibile reimmettere un dominio gia esistente."},
	{"nnaConfirmDelete", "Se non si effettua una selezione dalla casella di riepilogo, verra eliminato l'intero nome. Proseguire con l'operazione?"},
	{"nnaSdnsCorrupt", "File sdns danneggiato. Eliminare il file sdns.ora oppure .sdns.ora dalla directory dei nomi"},
	{"nnaUserNull", "L'utente non deve essere nullo."},
	{"nnaInvalidCharInUser", "Caratteri non validi nel nome utente."},
	{"nnaSIDNull", "Il SID non deve essere nullo."},
	{"nnaInvalidCharInSID", "Carattere non valido nel SID."},
	{"nnaNameColNull", "Il nome non deve essere nullo "},
	{"nnaInvalidCharInNameCol", "Carattere non valido nel nome."},
	{"nnaLogFileNull", "Il nome del file di log non deve essere nullo."},
	{"nnaInvalidCharInLogFile", "Carattere non valido nel nome del file di log."},
	{"nnaTraceFileNull", "Il nome del file di traccia non deve essere nullo."},
	{"nnaInvalidCharInTraceFile", "Carattere non valido nel nome del file di traccia."},
	{"nnaMinTTlMin", "Il valore piu basso del minimo TTL deve essere positivo."},
	{"nnaMinTTlMax", "Il valore massimo del minimo TTL deve essere inferiore a 14 giorni o a 1209600 secondi."},
	{"nnaNotLoaded", "Impossibile caricare gli elementi seguenti - "},
        {"nnaTraceUnique", "Rendere univoco il file di traccia "},
	{"nnaOptionalParam", "Regolazione avanzata per il database di area "},
	{"nnaCheckStatus", "Ripristina impostazioni"}, {"nnaMessage", "Messaggio"},
	{"nnaNullSelection", "Selezionare un'operazione da eseguire."},
	{"nnaNullCacheSelection", "Selezionare una delle operazioni cache da eseguire."},
        {"nnaManageEx", "Eccezione durante la creazione del pannello di gestione. "},
        {"nnaOperateEx", "Eccezione durante la creazione del pannello operativo. "},
        {"nnaConfigEx", "Eccezione durante la creazione del pannello di configurazione. "},
	{"nnaOperation", "Operazione"},
	{"nnaPerformOp", "Esecuzione operazione"}, {"nnaImmediately", "Immediata"}, {"nnaWait", "Dopo:"},
        {"nnaWaitMustBeNumber", "L'ora di pianificazione non deve essere un numero nullo."},
        {"nnaServerStopping", "Chiusura pianificata in: "},
        {"nnaServerRestarting", "Riavvio pianificato in: "},
        {"nnaCacheFlushing", "Aggiornamento della cache pianificato in: "},
        {"nnReloading", "Controllo ricaricamento pianificato in: "},
        {"nnaServerOps", "Operazioni server"},
	{"nnaStatsOps", "Operazioni statistiche"},
	{"nnaLogStats", "Scrittura statistiche nel file di log"},
	{"nnaResetStats", "Reimpostazione delle statistiche"},
	{"nnaCacheOps", "Operazioni cache"},
	{"nnaReload", "Ricaricamento da database di area"},
	{"nnaFlushCache", "Aggiornamento cache dati aree esterne"},
	{"nnaNextCacheCkp", "Punto di controllo della cache "},
	{"nnaNextCacheDump", "Dump della cache nel file di traccia"},
	{"nnaZeroWaitLabel", "Un tempo di attesa pari a 0 annulla un'operazione gia pianificata "},
        {"nnaServerStatsLogged", "Il server ha salvato le statistiche nel file di log."},
	{"nnaLoggingStats", "Esecuzione log delle statistiche pianificata in: "},
        {"nnaStatsReset", "Il server ha impostato il contatore di tutte le statistiche su zero."},
        {"nnaResetingStats", "Reimpostazione dei contatori delle statistiche pianificata in: "},
	{"nnaCacheControl", "Controllo della cache"},
        {"nnaFlushingCache", "Aggiornamento della cache pianificato in: "},
        {"nnaReloading", "Ricaricamento della cache pianificato in: "},
        {"nnaCkpingCache", "Punto di controllo della cache ripianificato in: "},
        {"nnaDumpingCache", "Dump della cache del server pianificato in: "},
        {"nnaStatsLogMin", "Il valore minimo dell'intervallo di esecuzione log delle statistiche deve essere pari a 10 secondi."},
        {"nnaStatsResetMin", "Il valore minimo dell'intervallo di reimpostazione delle statistiche deve essere pari a 10 secondi."},
        {"nnaCacheCkpMin", " Il valore minimo dell'intervallo dei punti di controllo della cache deve essere pari a 10 secondi."},
        {"nnaNoNSMessage", "NetAsst non riconosce alcun server dei nomi in questa area. Selezionare nel menu \"{0}\" l''opzione \"{1}\" per rilevare i server dei nomi esistenti in questa area. Se non esiste alcun server dei nomi, e possibile crearne uno."},
        {"nnaCreateServer", "Impossibile rilevare server in questa area. E possibile creare un server dei nomi in questa area selezionando nel menu \"{0}\" l''opzione \"{1}\"."},
        {"nnaServerDiscovered", "Server Oracle Names rilevato nell'area. Uscire e riavviare il servizio."},
        {"nnaSchedOps", "Pianificazione delle operazioni per"},
        {"nnaNextFlush", "Prossimo aggiornamento cache:"},
        {"nnaNextReload", "Prossimo ricaricamento:"},
        {"nnaNextCkp", "Prossimo punto di controllo cache:"},
        {"nnaNextDump", "Prossimo dump cache:"},
        {"nnaInfoAbout", "Informazioni su"},
        {"nnaInfo", "Informazioni"},
        {"nnaStartWarning", "Avviso: E stata modificata la configurazione del server appena creato. In questo modo verra avviato un server con le impostazioni predefinite. Si desidera continuare?"},
        {"nnaWarning", "Avviso"},

        {"nnaNextShutTime", "Prossima chiusura:"},
        {"nnaNextRestartTime", "Prossimo riavvio:"},
        {"nnaNextStatsLogTime", "Prossima esecuzione log statistiche:"},
        {"nnaNextStatsResetTime", "Prossima reimpostazione statistiche:"},
        {"nnaNamesWizard", "Creazione guidata dei nomi"},
        {"nnaServerNamePage", "Nome del server dei nomi"},
        {"nnaServerAddr", "Indirizzo del server dei nomi"},
        {"nnaUseRDB", "Usa database di area"},
        {"nnaDBAddress", "Indirizzo del database di area"},
        {"nnaDBSID", "SID del database"},
        {"nnaDBUser", "Utente del database"},
        {"nnaDBPassword", "Password del database"},
        {"nnaFirstNS", "Primo server dei nomi nell'area"},
        {"nnaWKNS", "Server dei nomi noto"},
        {"nnaWKNSAddress", "Indirizzo del server dei nomi noto"},
        {"nnaRootRegion", "Area del server"},
        {"nnaDomainList", "Elenco dei domini per questo server dei nomi "},
        {"nnaDomainHint", "Indicazione del dominio"},
        {"nnaFinalPanel", "Creazione guidata completata"},
        {"nnaServerNameMesg", "Questo nome deve essere univoco. Deve anche contenere il nome " +
                            "del dominio in cui si trovera questo server dei nomi. Ad " +
                            "esempio, un server dei nomi \"NS1\" nel dominio \"acme.com\" deve " +
                            "essere chiamato \"NS1.acme.com\"."},
        {"nnaServerNameLabel","Immettere un nome per il server dei nomi da creare."},
        {"nnaServerAddrMsg1","Un server dei nomi deve ascoltare le richieste in arrivo. " +
                            "Immettere l'indirizzo di ascolto per questo server dei nomi."},
        {"nnaServerAddrMsg2","Per fornire un indirizzo, scegliere un protocollo e fornire le " +
                            "informazioni specifiche del protocollo. Accertarsi che " +
                            "nessun altro server dei nomi o listener di database sia in " +
                            "ascolto in questo indirizzo."},
        {"nnaRegionInfoMesg1","Nelle pagine seguenti verranno richieste informazioni sulle aree di " +
                            "Oracle Name Server, sui domini e sul database di area."},
        {"nnaRegionInfoMesg2","Oracle Names definisce le aree che sono costituite da uno o piu " +
                            "domini. Ogni area ha almeno un server dei nomi ma possono essere di " +
                            "piu in base alle prestazioni."},
        {"nnaRegionInfoMesg3","Piu server dei nomi in un'area condividono le stesse " +
                            "informazioni. Per mantenere la congruenza, utilizzano un database " +
                            "di Oracle chiamato database di area o replicano i dati tra loro."},
        {"nnaPressNext","Premere \"Avanti\" per continuare."},
        {"nnaRegionDBDecision","Se si dovesse disporre di piu server dei nomi in questa area, Oracle " +
                            "consiglia di usare un database di area sebbene non sia " +
                            "richiesto."},
        {"nnaRegionDBInfoMesg1","Per impostare il server dei nomi in modo che usi un database di " +
                            "area, e necessario identificare il database di Oracle da usare " +
                            "come database di area."},
        {"nnaRegionDBInfoMesg2","Verra richiesto di fornire l'indirizzo, il SID, il nome utente e la " +
                            "password del database."},
        {"nnaRegionDBInfoMesg3","Se in questa area ci sono piu server dei nomi, accertarsi che " +
                            "tutti usino lo stesso database di area."},
        {"nnaRegionDBInfo","Informazioni sul database di area"},
        {"nnaUseDB","Si desidera usare un database di area?"},
        {"nnaUseRegionDB","Usare un database di area."},
        {"nnaDontUseRDB","Non usare un database di area."},
        {"nnaYes","Si"},
        {"nnaNo","No"},
        {"nnaUserPageMsg", "Immettere il nome utente del database che dispone delle " +
                          "autorizzazioni in lettura e in scrittura per le tabelle del " +
                          "database di area di Oracle Names."},
        {"nnaPasswdMsg", "Immettere la password del nome utente appena fornito. Immettere " +
                          "la stessa password nel campo \"Conferma password\" per confermarla. " +
                          "La password puo essere nulla."},
        {"nnaConfirmPasswd", "Conferma password:"},
        {"nnaDBAddressLabel","Specificare l'indirizzo del database."},
        {"nnaDBAddrMsg", "L'indirizzo del database e l'indirizzo in cui un listener e in " +
                          "ascolto del database di area. Notare che in questo indirizzo deve " +
                          "esserci in ascolto un listener affinche il server dei nomi possa " +
                          "memorizzare le informazioni nel database."},
        {"nnaRootRegionMsg", "Se si tratta del primo server dei nomi creato per la rete, " +
                          "allora si trova nell'area principale."},
        {"nnaIsNSInRoot","Questo server dei nomi si trova nell'area principale?"},
        {"nnaDomNameMsg","Immettere il nome del dominio di cui sara responsabile questo " +
                          "server dei nomi."},
        {"nnaMinttlMsg1","Immettere il tempo minimo in cui qualsiasi informazione esterna " +
                          "deve essere conservata in questo server dei nomi " +
                          "(minimo TTL) prima che il server dei nomi tenti di " +
                          "ricaricare le informazioni."},
        {"nnaMinttlMsg2","Se non si e certi su quale valore assegnare, accettare " +
                          "l'impostazione predefinita."},
        {"nnaMinTTlRange","Il valore del minimo TTL deve essere compreso tra zero e 1209600 secondi"},
        {"nnaDomListMsg","Un server dei nomi puo essere responsabile di piu di un " +
                          "dominio. Per immettere piu domini, premere il pulsante " +
                          "\"Aggiungi altri domini\" riportato di seguito. Dopo " +
                          "aver immesso tutti i domini, premere \"Avanti\"."},
        {"nnaAddMoreDomains","Aggiungi altri domini"},
        {"nnaDomHintMesg","Se nella rete ci sono piu aree, questo server dei nomi necessita " +
                          "di conoscere l'indirizzo di un server dei nomi nell'area " +
                          "principale. Fornire un indirizzo di questo tipo."},
        {"nnaFirstNSMesg","Se in questa area ci sono gia dei server dei nomi, e " +
                          "necessario informarne questo server dei nomi. Scegliere " +
                          "un'opzione, quindi premere \"Avanti\"."},
        {"nnaFirstNSDecision","Si tratta del primo server dei nomi nella propria area?"},
        {"nnaWKNSAddressMsg1","E stato scelto di specificare un server dei nomi oppure non e stato " +
                          "possibile rilevare automaticamente alcun server dei nomi in questa " +
                          "area. E necessario specificare l'indirizzo di un altro server " +
                          "dei nomi in questa area."},
        {"nnaWKNSAddressMsg2","Se si preme \"Avanti\", viene effettuato il tentativo di " +
                          "contattare un server dei nomi in questo indirizzo. Questa " +
                          "operazione puo impiegare del tempo. Attendere."},
        {"nnaFinalPanelMesg","A questo punto sono state fornite tutte le informazioni " +
                          "necessarie per impostare il server Oracle Names. Premere " +
                          "il pulsante \"Terminato\" per salvare la configurazione " +
                          "corrente."},
        {"nnaFirstPanel","Primo pannello"},
        {"nnaFirstPanelMesg", "Questa creazione guidata richiedera le informazioni necessarie per impostare " +
                                "Oracle Name Server. Premere \"Avanti\" per continuare."},
        {"nnaDiscoverNS", "Rileva server dei nomi"},
        {"nnaDiscoverNSMesg1", "Per garantire la congruenza delle informazioni tra i server " +
                                "dei nomi nell'area, questo server dei nomi necessita di conoscere " +
                                "gli altri server dei nomi presenti nella propria area."},
        {"nnaDiscoverNSMesg2", "E possibile provare a rilevare automaticamente i server dei " +
                                "nomi se si tratta di server noti in questa area. Un server " +
                                "dei nomi noto e un server in ascolto in specifici indirizzi " +
                                "nella rete."},
        {"nnaDiscoverNSMesg3", "Oppure e possibile specificare l'indirizzo di un altro server " +
                                "dei nomi in questa area. Scegliere un'opzione adeguata tra " +
                                "le seguenti, quindi premere \"Avanti\"."},
        {"nnaNoServerError", "Non e stato possibile rilevare nessun Oracle Name Server in questo indirizzo. Confermare l'indirizzo."},
        {"nnaSIDMesg", "Immettere il SID del database da usare come database di area."},
        {"nnaDiscoveredNS", "Rilevati altri server dei nomi in questa area."},
        {"nnaDiscoveryFailed", "Avviso: Non e riuscito il tentativo di contattare il server dei nomi in questa " +
                                "posizione. Controllare l'indirizzo fornito. Se e corretto, premere \"OK\" per continuare. " +
                                "Per cambiare l'indirizzo, premere \"Annulla\"."},
        {"nnaNoNSDiscovered","Non e stato possibile rilevare automaticamente nessun Oracle " +
                                "Name Servers in questa area. Verra richiesto l'indirizzo di un " +
                                "server dei nomi in questa area."},
        {"nnaRegionInfo","Informazioni sull'area"},
        {"nnaNotWKNS", "Il server non e un server dei nomi noto "},
        {"nnaIsWKNS", "Il server e un server dei nomi noto "},
        {"nnaDiscover", "Rilevare server dei nomi in questa area "},
        {"nnaSpecifyAddr", "Specificare un server dei nomi in questa area "},
        {"nnaDiffPwd", "La password non e stata immessa due volte. Riconfermarla."},
        {"nnaWizardInfoMesg1","La creazione guidata puo richiedere di fornire informazioni su un database di area."},
        {"nnaWizardInfoMesg2","Se si intende usare un database di area ma ancora non e disponibile, " +
                "si consiglia di creare le tabelle del database necessarie prima di configurare il server dei nomi."},
        {"nnaWizardInfoMesg3","Per ulteriori informazioni, consultare la sezione relativa a Oracle " +
                "Names nella guida dell'amministratore di Net8."},
        {"nnaWizardInfo","Informazioni sulla creazione guidata"},
        {"nnaFirst", "Il server dei nomi e il primo nella propria area"},
        {"nnaNotFirstNS", "Il server dei nomi non e il primo nella propria area"},
        {"n8aExtra1", "Extra String 1."},
        {"n8aExtra2", "Extra String 2."},
        {"n8aExtra3", "Extra String 3."},
        {"LCCListeners",								"Listener"},
        {"LCCChooseName",								"Scegli il nome del listener"},
        {"LCCListenerName",								"Nome del listener:"},
        {"LCCOK",												"OK"},
        {"LCCCancel",										"Annulla"},
        {"LCCHelp",									    "?"},
        {"LCCBrowse",										"Sfoglia..."},
        {"LCCGeneralParameters",				"Parametri generali"},
        {"LCCListeningLocations",				"Posizioni di ascolto"},
        {"LCCDatabaseServices",					"Servizi del database"},
        {"LCCOtherServices",						"Altri servizi"},
        {"LCCGeneral",									"Generale"},
        {"LCCStartupWaitTime",						"Tempo di attesa avvio:"},
        {"LCCConnectTimeout",						"Timeout connessione:"},
        {"LCCseconds",									"secondi"},
        {"LCCOptions",									"Opzioni"},
        {"LCCSaveOnQuit",								"Salva la configurazione alla chiusura "},
        {"LCCRegisterServices",									"Registra i servizi con Oracle Names"},
        {"LCCSNMPInfo",									"Informazioni sul contatto SNMP "},
        {"LCCSNMPSample",								"Questo testo viene scritto in snmp_rw.ora se il file esiste e il listener e noto."},
        {"LCCLogTrace",									"Esecuzione log e traccia"},
        {"LCCLoggingDisabled",					"Esecuzione log disabilitata"},
        {"LCCLoggingEnabled",						"Esecuzione log abilitata"},
        {"LCCLogFile",									"File di log:"},
        {"LCCTracingDisabled",					"Esecuzione traccia disabilitata"},
        {"LCCTracingEnabled",						"Esecuzione traccia abilitata"},
        {"LCCTraceLevel",							"Livello di traccia:"},
        {"LCCTraceFile",							"File di traccia:"},
        {"LCCUser",										"Utente"},
        {"LCCAdmin",									"Amministratore"},
        {"LCCSupport",									"Supporto"},
        {"LCCUserHint",									"Informazioni generali per risolvere un problema correlato al sito"},
        {"LCCUserHintA",								"Informazioni generali per"},
        {"LCCUserHintB",								"risolvere un problema correlato al sito"},
        {"LCCAdminHint",								"Informazioni dettagliate per risolvere un problema correlato al sito"},
        {"LCCAdminHintA",							"Informazioni dettagliate per risolvere"},
        {"LCCAdminHintB",							"problema correlato al sito"},
        {"LCCSupportHint",							"Informazioni utili per Oracle Worldwide Customer Support"},
        {"LCCSupportHintA",						"Informazioni utili per Oracle Worldwide"},
        {"LCCSupportHintB",						"Customer Support"},
        {"LCCChooseLog",									"Scegli un file di log"},
        {"LCCChooseTrace",									"Scegli un file di traccia"},
        {"LCCAuthentication",					"Autenticazione"},
        {"LCCPasswordRequired",					"Richiedi una password per le operazioni del listener"},
        {"LCCPasswordNotRequired",			"Non richiedere una password per le operazioni del listener"},
        {"LCCPassword",									"Password:"},
        {"LCCConfirmPassword",					"Conferma password:"},
        {"LCCPasswordsDontMatch",				"Le password immesse non corrispondono."},
        {"LCCMustSpecifyPassword",			"E necessario specificare una password."},
        {"LCCAddAddress",								"Aggiungi indirizzo"},
        {"LCCRemoveAddress",						"Rimuovi indirizzo"},
        {"LCCAddress",									"Indirizzo"},
        {"LCCPleaseAddListeningLocation","Aggiungere una posizione di ascolto."},
        {"LCCAddressHint1",							"Non e stata configurata alcuna posizione di ascolto."},
        {"LCCAddressHint2",							"Scegliere Aggiungi indirizzo, riportato di seguito, per aggiungere gli indirizzi della posizione di ascolto."},
        {"LCCAddressHint3",							"Dopo aver aggiunto gli indirizzi della posizione di ascolto, selezionare"},
        {"LCCAddressHint4",							"Servizi del database dall'elenco a discesa precedente"},
        {"LCCAddressHint5",							"per specificare i database a cui si riferisce questo listener."},
        {"LCCDatabase",								"Database"},
        {"LCCGlobalDBName",						"Nome database globale:"},
        {"LCCOracleHomeDir",							"Directory principale di Oracle:"},
        {"LCCSID",										"SID:"},
        {"LCCDontUsePrespawns",			"Non usare i server dedicati preinstallati"},
        {"LCCUsePrespawns",					"Usare i server dedicati preinstallati"},
        {"LCCConfigurePrespawns",		"Configurare i server preinstallati..."},
        {"LCCPrespawnsNotAvailable",	"Questa piattaforma non supporta server preinstallati."},
        {"LCCPrespawnHint",				"Specificare, per protocollo, il numero di server dedicati avviati ed in attesa di richieste di connessione dedicate (server non multithread)."},
        {"LCCPrespawnHintA",			"Specificare, per protocollo, il numero di server dedicati"},
        {"LCCPrespawnHintB",			"avviati ed in attesa di richieste di connessione"},
        {"LCCPrespawnHintC",			"dedicate (server non multithread)."},
        {"LCCMaxPrespawns",				"Numero massimo di server preinstallati:"},
        {"LCCMaxPrespawnsHint",		"Il valore del campo Numero massimo di server preinstallati deve essere maggiore o uguale al numero di server configurati per tutti i protocolli."},
        {"LCCAddDatabase",								"Aggiungi database"},
        {"LCCRemoveDatabase",						"Rimuovi database"},
        {"LCCProtocol",									"Protocollo:"},
        {"LCCNumber",									"Numero:"},
        {"LCCTimeout",									"Timeout:"},
        {"LCCNoDatabases",								"Per questo listener non e stato configurato alcun database."},
        {"LCCNoDatabasesHint",					"Per configurare un database, scegliere Aggiungi, riportato di seguito."},
        {"LCCService",									"Servizio"},
        {"LCCAddService",								"Aggiungi servizio"},
        {"LCCRemoveService",							"Rimuovi servizio"},
        {"LCCGlobalServiceName",						"Nome servizio globale:"},
        {"LCCProgram",						"Nome del programma:"},
        {"LCCProgramArgument0",						"Argomento zero del programma:"},
        {"LCCProgramArguments",						"Argomenti del programma:"},
        {"LCCEnvironment",									"Ambiente:"},
        {"LCCNoServices",				"Per questo listener non ci sono altri servizi configurati."},
        {"LCCNoServicesHint",			"Per configurare un altro servizio, scegliere Aggiungi servizio, riportato di seguito."}
};

}
