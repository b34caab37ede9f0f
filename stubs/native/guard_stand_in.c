/*
 * Stand-in for the app's protection library, libimhbdacompja, which guard.NativeLoader loads.
 * The library can't be had; this stand-in hides, checks and decodes nothing:
 * - NativeLookup.decl(n) hands out the plain value lookup.<n> of stubs/settings.properties (found
 *   from this library's own place, target/native/, two folders up), with "{port}" replaced by
 *   server.port, so every endpoint points at this machine;
 * - NativeCipher.attest answers as a stand-in: "unattested:" followed by the challenge, which
 *   no attestation service accepts;
 * - NativeLookup.register, NativeLoader.d and NativeHelper.a have nothing to set up and do nothing.
 */
#define _GNU_SOURCE
#include <dlfcn.h>
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static const char UNATTESTED[] = "unattested:";

static void settings_path(char *path, size_t size) {
    Dl_info info;
    path[0] = '\0';
    if (!dladdr((void *) settings_path, &info) || info.dli_fname == NULL) {
        return;
    }
    snprintf(path, size, "%s", info.dli_fname);
    for (int i = 0; i < 3; i++) {
        char *slash = strrchr(path, '/');
        if (slash == NULL) {
            path[0] = '\0';
            return;
        }
        *slash = '\0';
    }
    strncat(path, "/stubs/settings.properties", size - strlen(path) - 1);
}

/* Copies the value of key from the settings file into value; returns 0 when it isn't there. */
static int setting(const char *key, char *value, size_t size) {
    char path[4096], line[4096];
    settings_path(path, sizeof path);
    FILE *file = fopen(path, "r");
    if (file == NULL) {
        return 0;
    }
    size_t length = strlen(key);
    int found = 0;
    while (!found && fgets(line, sizeof line, file) != NULL) {
        if (strncmp(line, key, length) == 0 && line[length] == '=') {
            line[strcspn(line, "\r\n")] = '\0';
            snprintf(value, size, "%s", line + length + 1);
            found = 1;
        }
    }
    fclose(file);
    return found;
}

JNIEXPORT jstring JNICALL Java_guard_NativeLookup_decl(JNIEnv *env, jclass clazz, jint hash) {
    char key[32], value[2048], port[16], result[2048];
    snprintf(key, sizeof key, "lookup.%d", (int) hash);
    if (!setting(key, value, sizeof value)) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalStateException"),
                         "stubs/settings.properties gives no value for this lookup");
        return NULL;
    }
    char *mark = strstr(value, "{port}");
    const char *env_port = getenv("STANDIN_PORT");  /* a build may move the server to another port */
    if (mark != NULL && env_port != NULL && *env_port != '\0') {
        snprintf(port, sizeof port, "%s", env_port);
    }
    if (mark != NULL && ((env_port != NULL && *env_port != '\0') || setting("server.port", port, sizeof port))) {
        *mark = '\0';
        snprintf(result, sizeof result, "%s%s%s", value, port, mark + strlen("{port}"));
        return (*env)->NewStringUTF(env, result);
    }
    return (*env)->NewStringUTF(env, value);
}

JNIEXPORT void JNICALL Java_guard_NativeLookup_register(JNIEnv *env, jclass clazz, jclass target, jint hash) {
}

JNIEXPORT jbyteArray JNICALL Java_guard_NativeCipher_attest(JNIEnv *env, jobject cipher, jbyteArray input) {
    jsize prefix = (jsize) strlen(UNATTESTED);
    jsize length = input == NULL ? 0 : (*env)->GetArrayLength(env, input);
    jbyteArray answer = (*env)->NewByteArray(env, prefix + length);
    if (answer == NULL) {
        return NULL;
    }
    (*env)->SetByteArrayRegion(env, answer, 0, prefix, (const jbyte *) UNATTESTED);
    if (length > 0) {
        jbyte *bytes = (*env)->GetByteArrayElements(env, input, NULL);
        (*env)->SetByteArrayRegion(env, answer, prefix, length, bytes);
        (*env)->ReleaseByteArrayElements(env, input, bytes, JNI_ABORT);
    }
    return answer;
}

JNIEXPORT void JNICALL Java_guard_NativeLoader_d(JNIEnv *env, jclass clazz, jobject app) {
}

JNIEXPORT void JNICALL Java_guard_NativeHelper_a(JNIEnv *env, jclass clazz) {
}
