/*
 * Stand-in for the native library "netdir" of the program, which can't be had. It gives
 * NetGetDirectory.getNativeDirectory() the default configuration directory: the directory
 * named by the environment variable TNS_ADMIN, ending with a file separator, or "" when
 * TNS_ADMIN is unset or empty.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

JNIEXPORT jstring JNICALL
Java_oracle_network_config_container_NetGetDirectory_getNativeDirectory(JNIEnv *env, jobject self)
{
    const char *dir = getenv("TNS_ADMIN");
    size_t len;
    char *buf;
    jstring result;

    (void) self;
    if (dir == NULL || dir[0] == '\0')
        return (*env)->NewStringUTF(env, "");
    len = strlen(dir);
    if (dir[len - 1] == '/')
        return (*env)->NewStringUTF(env, dir);
    buf = malloc(len + 2);
    if (buf == NULL)
        return NULL;
    memcpy(buf, dir, len);
    buf[len] = '/';
    buf[len + 1] = '\0';
    result = (*env)->NewStringUTF(env, buf);
    free(buf);
    return result;
}
