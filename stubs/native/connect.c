/*
 * Stand-in for the native library "connect" (libconnect), which cannot be had: the JNI method
 * oracle.network.config.servicewizard.TestConnection.nativeTestConnect.
 *
 * It takes the connect descriptor it is given, (DESCRIPTION=...(ADDRESS=...)...) or with an
 * ADDRESS_LIST, and tries each ADDRESS in turn. For TCP it resolves HOST and connects to PORT
 * within a few seconds; the first connection that is accepted answers 0. Every other outcome
 * answers 1 and writes, into resultBytes (no more than it holds) with its length in
 * resultLength[0], one line for each address naming it and the reason. A database logon can't be
 * tried here, so the user name and the password are not used (and never shown).
 */
#include <jni.h>
#include <ctype.h>
#include <errno.h>
#include <fcntl.h>
#include <netdb.h>
#include <poll.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <sys/socket.h>
#include <sys/types.h>
#include <unistd.h>

#define CONNECT_OK_CODE     0
#define CONNECT_NOT_OK_CODE 1
#define TIMEOUT_MS          3000
#define MAX_ADDRS           32

/* ---- NV text: (NAME=atom) or (NAME=(...)(...)) ---- */

typedef struct nv {
  char *name;
  char *atom;          /* NULL for a list */
  struct nv *child;    /* first element of a list */
  struct nv *next;     /* next sibling */
} nv;

typedef struct {
  const char *s;
  size_t pos;
  char err[160];
} parser;

static void nv_free(nv *n) {
  while (n) {
    nv *next = n->next;
    nv_free(n->child);
    free(n->name);
    free(n->atom);
    free(n);
    n = next;
  }
}

static void skip_ws(parser *p) {
  while (p->s[p->pos] && isspace((unsigned char)p->s[p->pos])) p->pos++;
}

static char *dup_range(const char *s, size_t from, size_t to) {
  while (to > from && isspace((unsigned char)s[to - 1])) to--;
  char *r = malloc(to - from + 1);
  if (r) { memcpy(r, s + from, to - from); r[to - from] = '\0'; }
  return r;
}

static nv *parse_pair(parser *p);

/* A pair's value: a list when it starts with '(', otherwise an atom running to the unquoted ')'. */
static int parse_value(parser *p, nv *n) {
  skip_ws(p);
  if (p->s[p->pos] == '(') {
    nv **tail = &n->child;
    while (p->s[p->pos] == '(') {
      nv *c = parse_pair(p);
      if (!c) return 0;
      *tail = c;
      tail = &c->next;
      skip_ws(p);
    }
    return 1;
  }
  size_t from = p->pos;
  for (;;) {
    char c = p->s[p->pos];
    if (c == '\0') {
      snprintf(p->err, sizeof p->err, "')' expected after %s", n->name);
      return 0;
    }
    if (c == ')') break;
    if (c == '(' || c == '=') {
      snprintf(p->err, sizeof p->err, "unexpected '%c' in the value of %s", c, n->name);
      return 0;
    }
    if (c == '\'' || c == '"') {
      const char *end = strchr(p->s + p->pos + 1, c);
      if (!end) {
        snprintf(p->err, sizeof p->err, "unterminated quote in the value of %s", n->name);
        return 0;
      }
      p->pos = (size_t)(end - p->s) + 1;
      continue;
    }
    if (c == '\\' && p->s[p->pos + 1]) p->pos++;
    p->pos++;
  }
  n->atom = dup_range(p->s, from, p->pos);
  return n->atom != NULL;
}

static nv *parse_pair(parser *p) {
  skip_ws(p);
  if (p->s[p->pos] != '(') {
    snprintf(p->err, sizeof p->err, "'(' expected at character %zu", p->pos + 1);
    return NULL;
  }
  p->pos++;
  skip_ws(p);
  size_t from = p->pos;
  while (p->s[p->pos] && !strchr("=()", p->s[p->pos])) p->pos++;
  if (p->s[p->pos] != '=' || p->pos == from) {
    snprintf(p->err, sizeof p->err, "NAME= expected at character %zu", from + 1);
    return NULL;
  }
  nv *n = calloc(1, sizeof *n);
  if (!n) { snprintf(p->err, sizeof p->err, "out of memory"); return NULL; }
  n->name = dup_range(p->s, from, p->pos);
  p->pos++;
  if (!n->name || !parse_value(p, n)) { nv_free(n); return NULL; }
  skip_ws(p);
  if (p->s[p->pos] != ')') {
    snprintf(p->err, sizeof p->err, "')' expected after %s", n->name);
    nv_free(n);
    return NULL;
  }
  p->pos++;
  return n;
}

static const char *nv_get(const nv *list, const char *name) {
  for (const nv *c = list ? list->child : NULL; c; c = c->next)
    if (strcasecmp(c->name, name) == 0) return c->atom;
  return NULL;
}

/* ADDRESS nodes in order, directly under DESCRIPTION or inside an ADDRESS_LIST. */
static void collect(nv *n, nv **out, int *count) {
  for (nv *c = n->child; c; c = c->next) {
    if (strcasecmp(c->name, "ADDRESS") == 0) {
      if (*count < MAX_ADDRS) out[(*count)++] = c;
    } else if (strcasecmp(c->name, "ADDRESS_LIST") == 0 || strcasecmp(c->name, "DESCRIPTION") == 0) {
      collect(c, out, count);
    }
  }
}

/* ---- the message, cut to what it can hold ---- */

typedef struct {
  char text[4096];
  size_t len;
} msg;

static void say(msg *m, const char *fmt, ...) {
  if (m->len >= sizeof m->text - 1) return;
  va_list ap;
  va_start(ap, fmt);
  int n = vsnprintf(m->text + m->len, sizeof m->text - m->len, fmt, ap);
  va_end(ap);
  if (n > 0) m->len += (size_t)n < sizeof m->text - m->len ? (size_t)n : sizeof m->text - m->len - 1;
}

/* ---- TCP ---- */

/* Connects to one resolved address within TIMEOUT_MS; 0 when accepted, else an errno value. */
static int try_connect(const struct addrinfo *ai) {
  int fd = socket(ai->ai_family, ai->ai_socktype, ai->ai_protocol);
  if (fd < 0) return errno;
  int flags = fcntl(fd, F_GETFL, 0);
  fcntl(fd, F_SETFL, flags | O_NONBLOCK);
  int err = 0;
  if (connect(fd, ai->ai_addr, ai->ai_addrlen) != 0) {
    if (errno != EINPROGRESS) {
      err = errno;
    } else {
      struct pollfd pfd = { fd, POLLOUT, 0 };
      int r;
      do r = poll(&pfd, 1, TIMEOUT_MS); while (r < 0 && errno == EINTR);
      if (r == 0) {
        err = ETIMEDOUT;
      } else if (r < 0) {
        err = errno;
      } else {
        socklen_t len = sizeof err;
        if (getsockopt(fd, SOL_SOCKET, SO_ERROR, &err, &len) != 0) err = errno;
      }
    }
  }
  close(fd);
  return err;
}

static int test_tcp(msg *m, int index, const char *host, const char *port) {
  if (!host || !*host) { say(m, "Address %d (TCP): no HOST is given.\n", index); return 0; }
  if (!port || !*port) { say(m, "Address %d (TCP, host %s): no PORT is given.\n", index, host); return 0; }
  char *end;
  long p = strtol(port, &end, 10);
  if (*end || p < 1 || p > 65535) {
    say(m, "Address %d (TCP, host %s): the port \"%s\" is not a number from 1 to 65535.\n",
        index, host, port);
    return 0;
  }
  struct addrinfo hints, *res = NULL;
  memset(&hints, 0, sizeof hints);
  hints.ai_family = AF_UNSPEC;
  hints.ai_socktype = SOCK_STREAM;
  hints.ai_flags = AI_NUMERICSERV;
  int gai = getaddrinfo(host, port, &hints, &res);
  if (gai != 0) {
    say(m, "Address %d (TCP, host %s, port %s): host not found (%s).\n",
        index, host, port, gai == EAI_SYSTEM ? strerror(errno) : gai_strerror(gai));
    return 0;
  }
  int err = 0;
  for (struct addrinfo *ai = res; ai; ai = ai->ai_next) {
    err = try_connect(ai);
    if (err == 0) break;
  }
  freeaddrinfo(res);
  if (err == 0) return 1;
  if (err == ECONNREFUSED)
    say(m, "Address %d (TCP, host %s, port %s): connection refused.\n",
        index, host, port);
  else if (err == ETIMEDOUT)
    say(m, "Address %d (TCP, host %s, port %s): timed out after %d seconds.\n",
        index, host, port, TIMEOUT_MS / 1000);
  else
    say(m, "Address %d (TCP, host %s, port %s): %s.\n", index, host, port, strerror(err));
  return 0;
}

static int test_descriptor(msg *m, const char *desc) {
  parser p = { desc, 0, "" };
  nv *root = parse_pair(&p);
  if (root) {
    skip_ws(&p);
    if (desc[p.pos]) {
      snprintf(p.err, sizeof p.err, "unexpected text after the end at character %zu", p.pos + 1);
      nv_free(root);
      root = NULL;
    }
  }
  if (!root) {
    say(m, "The connect descriptor cannot be parsed: %s.\n", p.err);
    return 0;
  }
  nv *addrs[MAX_ADDRS];
  int count = 0;
  if (strcasecmp(root->name, "ADDRESS") == 0) addrs[count++] = root;
  else collect(root, addrs, &count);
  if (count == 0) say(m, "The connect descriptor holds no ADDRESS.\n");

  int ok = 0;
  for (int i = 0; i < count && !ok; i++) {
    const char *protocol = nv_get(addrs[i], "PROTOCOL");
    if (!protocol || !*protocol)
      say(m, "Address %d: no PROTOCOL is given.\n", i + 1);
    else if (strcasecmp(protocol, "TCP") == 0)
      ok = test_tcp(m, i + 1, nv_get(addrs[i], "HOST"), nv_get(addrs[i], "PORT"));
    else
      say(m, "Address %d (%s): the protocol %s can't be tried here; only TCP can.\n",
          i + 1, protocol, protocol);
  }
  nv_free(root);
  return ok;
}

JNIEXPORT jint JNICALL Java_oracle_network_config_servicewizard_TestConnection_nativeTestConnect
  (JNIEnv *env, jobject self, jstring user, jstring password, jstring descriptor,
   jbyteArray resultBytes, jintArray resultLength)
{
  (void)self; (void)user; (void)password;
  msg m;
  m.len = 0;
  m.text[0] = '\0';
  int ok = 0;
  const char *desc = descriptor ? (*env)->GetStringUTFChars(env, descriptor, NULL) : NULL;
  if (!desc) {
    say(&m, "No connect descriptor was given.\n");
  } else {
    ok = test_descriptor(&m, desc);
    (*env)->ReleaseStringUTFChars(env, descriptor, desc);
  }
  if (ok) return CONNECT_OK_CODE;

  /* drop the last newline; the caller puts its own text around the message */
  if (m.len > 0 && m.text[m.len - 1] == '\n') m.len--;
  jint n = 0;
  if (resultBytes) {
    jsize cap = (*env)->GetArrayLength(env, resultBytes);
    n = (jint)(m.len < (size_t)cap ? m.len : (size_t)cap);
    (*env)->SetByteArrayRegion(env, resultBytes, 0, n, (const jbyte *)m.text);
  }
  if (resultLength && (*env)->GetArrayLength(env, resultLength) > 0)
    (*env)->SetIntArrayRegion(env, resultLength, 0, 1, &n);
  return CONNECT_NOT_OK_CODE;
}
