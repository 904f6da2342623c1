/*
 * Stand-in for the native names control library "nnccj" of the program, which can't be had. It
 * gives oracle.network.config.names.nnccj its three native methods: nlstdggj (initialise),
 * nnccbcaller (one request to the current names server) and nnccbquit. Each call is handed to the
 * Java class standin.nnccj.NamesServers (stubs/java), which keeps the names servers' state and
 * answers {code, reply, error text, warning text}. Here the reply goes to namesResp (never null),
 * the texts into errBytes and warnBytes (no more than they hold) with errBytesLen and
 * warnBytesLen, and the code (0, 1 error, 2 warning, 3 both) is returned.
 */
#include <jni.h>
#include <string.h>

#define SERVERS "standin/nnccj/NamesServers"

/* Copies text into buf (cut at a character boundary to fit) and sets the length field. */
static void setText(JNIEnv *env, jobject self, const char *lenField, jbyteArray buf, jstring text)
{
    jint n = 0;

    if (text != NULL && buf != NULL) {
        const char *s = (*env)->GetStringUTFChars(env, text, NULL);
        jint cap = (*env)->GetArrayLength(env, buf);

        if (s != NULL) {
            n = (jint) strlen(s);
            if (n > cap) {
                n = cap;
                while (n > 0 && ((unsigned char) s[n] & 0xC0) == 0x80)
                    n--;
            }
            (*env)->SetByteArrayRegion(env, buf, 0, n, (const jbyte *) s);
            (*env)->ReleaseStringUTFChars(env, text, s);
        }
    }
    (*env)->SetIntField(env, self,
        (*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), lenField, "I"), n);
}

static jstring part(JNIEnv *env, jobjectArray r, int i)
{
    return r == NULL ? NULL : (jstring) (*env)->GetObjectArrayElement(env, r, i);
}

/* Sets the calling object's fields from the answer r (null when the Java side could not run). */
static jint reply(JNIEnv *env, jobject self, jobjectArray r, jbyteArray errBytes, jbyteArray warnBytes)
{
    jstring resp = part(env, r, 1), err = part(env, r, 2), code = part(env, r, 0);
    jint rc = 1;

    if (r == NULL) {
        if ((*env)->ExceptionCheck(env))
            (*env)->ExceptionClear(env);
        err = (*env)->NewStringUTF(env, "names server stand-in " SERVERS " could not be called");
    }
    if (resp == NULL)
        resp = (*env)->NewStringUTF(env, "");
    (*env)->SetObjectField(env, self,
        (*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), "namesResp", "Ljava/lang/String;"), resp);
    setText(env, self, "errBytesLen", errBytes, err);
    setText(env, self, "warnBytesLen", warnBytes, part(env, r, 3));
    if (code != NULL) {
        const char *c = (*env)->GetStringUTFChars(env, code, NULL);
        rc = c[0] - '0';
        (*env)->ReleaseStringUTFChars(env, code, c);
    }
    return rc;
}

/* The static method name of NamesServers, or null (with no exception left) if it can't be found. */
static jmethodID method(JNIEnv *env, jclass *c, const char *name, const char *sig)
{
    jmethodID m = NULL;

    *c = (*env)->FindClass(env, SERVERS);
    if (*c != NULL)
        m = (*env)->GetStaticMethodID(env, *c, name, sig);
    if (m == NULL)
        (*env)->ExceptionClear(env);
    return m;
}

JNIEXPORT jint JNICALL
Java_oracle_network_config_names_nnccj_nlstdggj(JNIEnv *env, jobject self, jbyteArray errBytes, jbyteArray warnBytes)
{
    jclass c;
    jmethodID m = method(env, &c, "init", "()[Ljava/lang/String;");
    jobjectArray r = NULL;

    if (m != NULL)
        r = (jobjectArray) (*env)->CallStaticObjectMethod(env, c, m);
    return reply(env, self, r, errBytes, warnBytes);
}

JNIEXPORT jint JNICALL
Java_oracle_network_config_names_nnccj_nnccbcaller(JNIEnv *env, jobject self, jobjectArray argv, jint argc,
    jint type, jint request, jbyteArray errBytes, jbyteArray warnBytes)
{
    jclass c;
    jmethodID m = method(env, &c, "call", "([Ljava/lang/String;III)[Ljava/lang/String;");
    jobjectArray r = NULL;

    if (m != NULL)
        r = (jobjectArray) (*env)->CallStaticObjectMethod(env, c, m, argv, argc, type, request);
    return reply(env, self, r, errBytes, warnBytes);
}

/* The state is saved after every change, so there is nothing left to do on quit. */
JNIEXPORT void JNICALL
Java_oracle_network_config_names_nnccj_nnccbquit(JNIEnv *env, jobject self)
{
    (void) env;
    (void) self;
}
