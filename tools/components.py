#!/usr/bin/env python3
"""Lists the app's own activities, services and receivers that are in the build (target/src, compiled in target/classes) and
writes them into src/main/AndroidManifest.xml between the components markers, a receiver with the intent filter of the
actions that reach it by action (see below), but for the receivers the app registers itself (registered()); then the
permissions and the libraries' own manifests' entries between their markers (needed(), merged()). Run after `mvn compile`."""
import glob, os, re, struct, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
CLASSES, SRC = os.environ.get("CLASSES", os.path.join(ROOT, "target/classes")), os.environ.get("SRC", os.path.join(ROOT, "target/src"))
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
KINDS = {"android/app/Activity": "activity", "android/app/Service": "service", "android/content/BroadcastReceiver": "receiver"}
BOUND = {"android/app/job/JobService": "android.permission.BIND_JOB_SERVICE",   # only the system may bind these
         "android/service/wallpaper/WallpaperService": "android.permission.BIND_WALLPAPER",
         "android/service/quicksettings/TileService": "android.permission.BIND_QUICK_SETTINGS_TILE"}
FRAMEWORK = zipfile.ZipFile(glob.glob(os.path.expanduser("~/.m2/repository/org/robolectric/android-all/*/android-all-*.jar"))[0])
cache, parsed = {}, {}

def parse(data):
    """(constant pool, access flags, super class index, methods as (flags, name, descriptor, code)) of a class file; the
    pool holds a Utf8 as its text and any other entry as (tag, first index, second index)."""
    pool = [None]; i = 10; n = struct.unpack(">H", data[8:10])[0]
    while len(pool) < n:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack(">H", data[i + 1:i + 3])[0]; pool.append(data[i + 3:i + 3 + ln].decode("utf8", "replace")); i += 3 + ln
        elif tag in (5, 6): pool += [None, None]; i += 9
        elif tag in (7, 8, 16, 19, 20): pool.append((tag, struct.unpack(">H", data[i + 1:i + 3])[0], 0)); i += 3
        elif tag == 15: pool.append(None); i += 4
        elif tag in (9, 10, 11, 12): pool.append((tag,) + struct.unpack(">HH", data[i + 1:i + 5])); i += 5
        else: pool.append(None); i += 5
    access, _, sup = struct.unpack(">HHH", data[i:i + 6]); i += 6
    i += 2 + 2 * struct.unpack(">H", data[i:i + 2])[0]   # interfaces
    methods = []
    for members in ("fields", "methods"):
        count = struct.unpack(">H", data[i:i + 2])[0]; i += 2
        for _ in range(count):
            flags, mname, desc, attrs = struct.unpack(">HHHH", data[i:i + 8]); i += 8; code = b""
            for _ in range(attrs):
                ln = struct.unpack(">I", data[i + 2:i + 6])[0]
                if pool[struct.unpack(">H", data[i:i + 2])[0]] == "Code": code = data[i + 14:i + 14 + struct.unpack(">I", data[i + 10:i + 14])[0]]
                i += 6 + ln
            if members == "methods": methods.append((flags, pool[mname], pool[desc], code))
    return pool, access, sup, methods

def load(name):
    """The parsed class file of a class in target/classes (or, for android.*, in android-all), None when it isn't there."""
    if name not in parsed:
        path = os.path.join(CLASSES, name + ".class")
        data = open(path, "rb").read() if os.path.exists(path) else None
        if data is None and name.startswith("android/") and name + ".class" in FRAMEWORK.namelist():   # IntentService...
            data = FRAMEWORK.read(name + ".class")
        parsed[name] = parse(data) if data else None
    return parsed[name]

def header(name):
    """(access flags, super class name, whether it has a public no-argument constructor) of a class in
    target/classes (or, for android.*, in android-all), None when it isn't there."""
    if name in cache: return cache[name]
    c = load(name); info = None
    if c:
        pool, access, sup, methods = c
        made = any(m[1] == "<init>" and m[2] == "()V" and m[0] & 0x0001 for m in methods)   # the system makes it
        info = (access, pool[pool[sup][1]] if sup else None, made)
    cache[name] = info
    return info

# the length of each JVM instruction that is not one byte long (tableswitch, lookupswitch and wide are measured apart)
LENGTH = dict([(0x10, 2), (0x11, 3), (0x12, 2), (0x13, 3), (0x14, 3), (0x84, 3), (0xa9, 2), (0xb9, 5), (0xba, 5), (0xbc, 2),
               (0xc5, 4), (0xc8, 5), (0xc9, 5)] + [(o, 2) for o in list(range(0x15, 0x1a)) + list(range(0x36, 0x3b))]
              + [(o, 3) for o in list(range(0x99, 0xa9)) + list(range(0xb2, 0xb9)) + [0xbb, 0xbd, 0xc0, 0xc1, 0xc6, 0xc7]])

def uses(pool, code):
    """The instructions of a method's code, in order, as (the string it loads with ldc, the method it calls as
    "owner.name(descriptor)"), either None."""
    out, i = [], 0
    while i < len(code):
        op, string, call = code[i], None, None
        if op in (0x12, 0x13):
            e = pool[code[i + 1] if op == 0x12 else struct.unpack(">H", code[i + 1:i + 3])[0]]
            if isinstance(e, tuple) and e[0] == 8: string = pool[e[1]]
        elif op in (0xb6, 0xb7, 0xb8, 0xb9):
            e = pool[struct.unpack(">H", code[i + 1:i + 3])[0]]
            if isinstance(e, tuple) and e[0] in (10, 11):
                nat = pool[e[2]]; call = "%s.%s%s" % (pool[pool[e[1]][1]], pool[nat[1]], pool[nat[2]])
        out.append((string, call))
        if op == 0xaa:
            p = (i + 4) & ~3; low, high = struct.unpack(">ii", code[p + 4:p + 12]); i = p + 12 + 4 * (high - low + 1)
        elif op == 0xab:
            p = (i + 4) & ~3; i = p + 8 + 8 * struct.unpack(">i", code[p + 4:p + 8])[0]
        elif op == 0xc4: i += 6 if code[i + 1] == 0x84 else 4
        else: i += LENGTH.get(op, 1)
    return out

def followed(ops, calls, within):
    """The strings of ops that one of calls (name prefixes) takes within the given number of instructions after the
    load: "x".equals(intent.getAction()) gets the action in between, action.equals("x") and new Intent("x") call right
    after."""
    return [s for n, (s, _) in enumerate(ops) if s is not None
            and any(c and c.startswith(calls) for _, c in ops[n + 1:n + 1 + within])]

def protected_broadcasts():
    """The actions the framework's manifest (android-all's binary AndroidManifest.xml) declares <protected-broadcast>:
    the broadcasts only the system sends."""
    d = FRAMEWORK.read("AndroidManifest.xml"); o = 8; strings, found = [], set()
    while o < len(d):
        t, _, size = struct.unpack("<HHI", d[o:o + 8])
        if t == 0x0001:                                        # the string pool
            n, _, flags, start = struct.unpack("<IIII", d[o + 8:o + 24])
            for off in struct.unpack("<%dI" % n, d[o + 28:o + 28 + 4 * n]):
                p = o + start + off
                if flags & 0x100:                              # UTF-8: lengths in characters, then in bytes
                    p += 2 if d[p] & 0x80 else 1; ln = d[p]; p += 1
                    if ln & 0x80: ln = ((ln & 0x7f) << 8) | d[p]; p += 1
                    strings.append(d[p:p + ln].decode("utf8", "replace"))
                else:
                    ln = struct.unpack("<H", d[p:p + 2])[0]; p += 2
                    if ln & 0x8000: ln = ((ln & 0x7fff) << 16) | struct.unpack("<H", d[p:p + 2])[0]; p += 2
                    strings.append(d[p:p + 2 * ln].decode("utf-16le", "replace"))
        elif t == 0x0102:                                      # a start tag
            _, name, start, size1, count = struct.unpack("<IIHHH", d[o + 16:o + 30])
            if strings[name] == "protected-broadcast":
                for a in range(o + 16 + start, o + 16 + start + count * size1, size1):
                    _, an, raw = struct.unpack("<III", d[a:a + 12])
                    if strings[an] == "name" and raw != 0xffffffff: found.add(strings[raw])
        o += size
    return found

def kind(name):
    """(activity/service/receiver, the permission the system binds it with) of a class, None when it is none."""
    seen, permission = name, None
    while seen:
        permission = permission or BOUND.get(seen)
        if seen in KINDS: return KINDS[seen], permission
        h = header(seen); seen = h[1] if h else None
    return None

def supers(name):
    """A class and its super classes, nearest first."""
    while name:
        yield name
        h = header(name); name = h[1] if h else None

COMPARE = ("java/lang/String.equals(", "java/lang/String.equalsIgnoreCase(", "java/lang/Object.equals(",
           "kotlin/jvm/internal/Intrinsics.areEqual(")
EXPLICIT = ("android/content/Intent.<init>(Landroid/content/Context;Ljava/lang/Class;)",
            "android/content/Intent.<init>(Ljava/lang/String;Landroid/net/Uri;Landroid/content/Context;Ljava/lang/Class;)",
            "android/content/Intent.setComponent(", "android/content/Intent.setClass(", "android/content/Intent.setClassName(")
WIDGET = "android/appwidget/AppWidgetProvider"

def compared(name):
    """The strings the onReceive of a receiver and of its super classes in target/classes compare (equals, ==, when)."""
    out = []
    for c in (load(n) for n in supers(name) if not n.startswith("android/")):
        for flags, mname, desc, code in c[3] if c else ():
            if mname == "onReceive" and desc == "(Landroid/content/Context;Landroid/content/Intent;)V":
                out += followed(uses(c[0], code), COMPARE, 4)
    return out

def sent(actions):
    """Those of the actions that a method in target/classes makes an Intent with (new Intent(action), setAction(action))
    and names no component for (new Intent(context, class), setComponent, setClass, setClassName): sent by action."""
    out, needles = set(), [a.encode("utf8") for a in actions]
    for d, _, files in os.walk(CLASSES):
        for f in files:
            data = open(os.path.join(d, f), "rb").read() if f.endswith(".class") else b""
            if not any(b in data for b in needles): continue
            pool, _, _, methods = parse(data)
            for m in methods:
                ops = uses(pool, m[3])
                if not any(c and c.startswith(EXPLICIT) for _, c in ops):
                    out |= set(followed(ops, ("android/content/Intent.<init>(Ljava/lang/String;)V", "android/content/Intent.setAction("), 1)) & set(actions)
    return out

def registered(names):
    """Those of the receivers (names as in target/classes) that a method in target/classes makes and registers itself
    (new X() and registerReceiver, on a Context or a LocalBroadcastManager, in one method): the app reaches them through
    that registration, which a manifest entry would double (and, since API 26, no implicit broadcast reaches one)."""
    out, needles = set(), [n.encode("utf8") for n in names]
    for d, _, files in os.walk(CLASSES):
        for f in files:
            data = open(os.path.join(d, f), "rb").read() if f.endswith(".class") else b""
            if b"registerReceiver" not in data or not any(b in data for b in needles): continue
            pool, _, _, methods = parse(data)
            for m in methods:
                calls = [c for _, c in uses(pool, m[3]) if c]
                if any(".registerReceiver(" in c for c in calls):
                    out |= {c[:c.index(".<init>(")] for c in calls if ".<init>(" in c} & set(names)
    return out

found, activities = [], []
for d, _, files in os.walk(SRC, followlinks=True):
    for f in files:
        if not f.endswith((".java", ".kt")) or re.search(r"\$\d", f): continue   # an anonymous class: not the system's to make
        name = os.path.relpath(os.path.join(d, f[:f.rindex(".")]), SRC)
        h = header(name)
        if h and h[0] & 0x0001 and not h[0] & 0x0600 and h[2]:   # public, not abstract, not an interface
            k = kind(name)
            if k: found.append((k[0], name.replace("/", "."), k[1]))
        if h and kind(name) and kind(name)[0] == "activity": activities.append(name)
def started(names):
    """Those of the classes (names as in target/classes) that a method in target/classes starts by itself: it loads
    the class (X.class) and, within a few instructions, hands it to a call that takes a Class (new Intent(context,
    X.class), setClass, a route table's addRoute, a helper that starts it), the hot-patch hooks' parameter lists aside."""
    out, needles = set(), {n.encode("utf8"): n for n in names}
    for d, _, files in os.walk(CLASSES):
        for f in files:
            data = open(os.path.join(d, f), "rb").read() if f.endswith(".class") else b""
            hit = [n for b, n in needles.items() if b in data]
            if not hit: continue
            pool, _, _, methods = parse(data)
            out |= {c for c in hit for m in methods if _takes(pool, m[3], c)}
    return out


def _takes(pool, code, name):
    """Whether code loads class constant name and hands it within 4 instructions to a call that takes a Class."""
    ops, i = [], 0
    while i < len(code):
        op = code[i]; const = None
        if op in (0x12, 0x13):
            e = pool[code[i + 1] if op == 0x12 else struct.unpack(">H", code[i + 1:i + 3])[0]]
            if isinstance(e, tuple) and e[0] == 7: const = pool[e[1]]
        ops.append(const)
        if op == 0xaa:
            p = (i + 4) & ~3; low, high = struct.unpack(">ii", code[p + 4:p + 12]); i = p + 12 + 4 * (high - low + 1)
        elif op == 0xab:
            p = (i + 4) & ~3; i = p + 8 + 8 * struct.unpack(">i", code[p + 4:p + 8])[0]
        elif op == 0xc4: i += 6 if code[i + 1] == 0x84 else 4
        else: i += LENGTH.get(op, 1)
    calls = [c for _, c in uses(pool, code)]
    for n, const in enumerate(ops):
        if const == name:
            for c in calls[n + 1:n + 5]:
                if c and "Ljava/lang/Class;" in c[c.index("("):c.index(")")] and not c.startswith(("com/meituan/robust/", "java/lang/Class.")):
                    return True
    return False


# What the system needs to run the components (issue 61): the permissions that the built code asks for by name or needs
# for the framework calls it makes, the foreground service type of a service that goes to the foreground, a live
# wallpaper's filter and meta-data, and what the libraries' own manifests declare, merged as the Android build's merger
# does. The permissions and the libraries' entries stand between their own markers (written at the end).
ANDROID = "{http://schemas.android.com/apk/res/android}"
AARS = os.path.join(os.path.dirname(CLASSES), "aar")
APP = re.search(r'package="([^"]*)"', open(MANIFEST).read()).group(1)
# the permission that a framework call (on the class named or a subclass, the method's name a prefix) or a loaded string
# (an intent's type or action) needs
CALLS = [("java/net/URL", "openConnection", "INTERNET"), ("okhttp3/OkHttpClient", "newCall", "INTERNET"),
         ("android/net/ConnectivityManager", "get", "ACCESS_NETWORK_STATE"),
         ("android/net/ConnectivityManager", "register", "ACCESS_NETWORK_STATE"),
         ("android/app/Service", "startForeground", "FOREGROUND_SERVICE"),
         ("android/app/NotificationManager", "notify", "POST_NOTIFICATIONS"),
         ("androidx/core/app/NotificationManagerCompat", "notify", "POST_NOTIFICATIONS"),
         ("android/content/pm/PackageManager", "canRequestPackageInstalls", "REQUEST_INSTALL_PACKAGES"),
         ("android/provider/Settings", "canDrawOverlays", "SYSTEM_ALERT_WINDOW")]
STRINGS = {"application/vnd.android.package-archive": "REQUEST_INSTALL_PACKAGES",
           "android.settings.action.MANAGE_OVERLAY_PERMISSION": "SYSTEM_ALERT_WINDOW"}
# the foreground service type that the runtime permission a service's code uses asks for, and its number: the service
# names it through an integer resource, since aapt's framework resources predate these types' names
FOREGROUND = {"android.permission.RECORD_AUDIO": ("microphone", 128), "android.permission.CAMERA": ("camera", 64),
              "android.permission.ACCESS_FINE_LOCATION": ("location", 8), "android.permission.ACCESS_COARSE_LOCATION": ("location", 8)}

def permission_names():
    """The permission names the framework's Manifest.permission holds."""
    return {s for s in parse(FRAMEWORK.read("android/Manifest$permission.class"))[0]
            if isinstance(s, str) and re.match(r"^[a-z.]+\.permission\.[A-Z_0-9]+$", s)}

def needed():
    """The permissions that the app's own files (those in target/src) name (Manifest.permission.X) or that the calls of
    their classes need, the package folders of the files that name each, and the services that call startForeground."""
    names, perms, where, fore = permission_names(), set(), {}, set()
    for d, _, files in os.walk(SRC, followlinks=True):
        pkg = os.path.relpath(d, SRC); own = set(files)
        for f in files:
            for p in re.findall(r"\bManifest\.permission\.([A-Z_0-9]+)", open(os.path.join(d, f), encoding="utf8", errors="replace").read()):
                if "android.permission." + p in names: perms.add("android.permission." + p); where.setdefault("android.permission." + p, set()).add(pkg)
        for f in os.listdir(os.path.join(CLASSES, pkg)) if os.path.isdir(os.path.join(CLASSES, pkg)) else ():
            if not f.endswith(".class"): continue
            pool, _, _, methods = parse(open(os.path.join(CLASSES, pkg, f), "rb").read())
            if not own & {s for s in pool if isinstance(s, str)}: continue   # its SourceFile is no file of the build
            for m in methods:
                for s, c in uses(pool, m[3]):
                    if s in STRINGS: perms.add("android.permission." + STRINGS[s])
                    owner, _, method = (c or "").partition(".")
                    for cls, prefix, p in CALLS:
                        if method.startswith(prefix) and cls in supers(owner):
                            perms.add("android.permission." + p)
                            if cls == "android/app/Service": fore.add(owner)
    return perms, where, fore

def foreground_type(service, where):
    """(type name, number) of a service that calls startForeground with no type: that of the runtime permission the
    classes of its package, or else of the nearest package above it (its module), use; None when none does."""
    pkg = os.path.dirname(service)
    while pkg.count("/") >= 3:
        kinds = {FOREGROUND[p] for p in FOREGROUND if any(w == pkg or w.startswith(pkg + "/") for w in where.get(p, ()))}
        if kinds: return min(kinds)
        pkg = os.path.dirname(pkg)
    return None

def wallpaper(name):
    """The filter and meta-data the system finds a live wallpaper by, with the plain res/xml/wallpaper.xml (written
    when missing), for a WallpaperService; "" for any other class."""
    if "android/service/wallpaper/WallpaperService" not in supers(name.replace(".", "/")): return ""
    xml = os.path.join(ROOT, "src/main/res/xml/wallpaper.xml")
    if not os.path.exists(xml):
        open(xml, "w").write('<?xml version="1.0" encoding="utf-8"?>\n<wallpaper xmlns:android="http://schemas.android.com/apk/res/android" />\n')
    return ('            <intent-filter>\n                <action android:name="android.service.wallpaper.WallpaperService" />\n'
            '            </intent-filter>\n            <meta-data android:name="android.service.wallpaper" android:resource="@xml/wallpaper" />\n')

def xml(e, indent):
    """An element of a library's manifest as the app's manifest writes it: android: attributes, tools: ones dropped,
    ${applicationId} filled."""
    attrs = "".join(' %s="%s"' % (("android:" + k[len(ANDROID):]) if k.startswith(ANDROID) else k,
                                  v.replace("${applicationId}", APP).replace("&", "&amp;").replace('"', "&quot;"))
                    for k, v in e.attrib.items() if not k.startswith("{http://schemas.android.com/tools}"))
    kids = [c for c in e if isinstance(c.tag, str)]
    if not kids: return "%s<%s%s />\n" % (indent, e.tag, attrs)
    return "%s<%s%s>\n%s%s</%s>\n" % (indent, e.tag, attrs, "".join(xml(c, indent + "    ") for c in kids), indent, e.tag)

def merged():
    """The <permission>/<uses-permission> and the application's components and meta-data of the libraries' own
    manifests (target/aar/*/AndroidManifest.xml), as the manifest merger joins them: one element a name, whose
    attributes the first library gives and whose children all give (one meta-data a name, each other child once)."""
    import xml.etree.ElementTree as ET
    top, app = {}, {}
    for path in sorted(glob.glob(os.path.join(AARS, "*", "AndroidManifest.xml"))):
        root = ET.parse(path).getroot()
        for tag, into, parent in (("permission", top, root), ("uses-permission", top, root), (None, app, root.find("application"))):
            for e in parent if parent is not None else ():
                if e.get("{http://schemas.android.com/tools}node") == "remove" or e.tag not in (
                        (tag,) if tag else ("activity", "activity-alias", "service", "receiver", "provider", "meta-data")): continue
                key = (e.tag, e.get(ANDROID + "name").replace("${applicationId}", APP))
                if key not in into: into[key] = ET.Element(e.tag, e.attrib); into[key].extend(list(e)); continue
                have = [ET.tostring(c) for c in into[key]] + [c.get(ANDROID + "name") for c in into[key] if c.tag == "meta-data"]
                into[key].extend(c for c in e if ET.tostring(c) not in have and not (c.tag == "meta-data" and c.get(ANDROID + "name") in have))
    return top, app

perms, where, fore = needed()


# Entries from outside the app (issue 60): links, push clicks, quick-settings tiles, launcher shortcuts.
VIEW, LINK = "android.intent.action.VIEW", re.compile(r"([a-z][a-z0-9+.-]*)://([\w.-]+)/")

def links(names):
    """The app's own links (scheme, host) that each of the activities (names as in target/classes) takes: those of the
    scheme://host/ literals in a method that makes a VIEW intent for it (new Intent(context, X.class)), and of the ones
    in a method that makes a VIEW intent naming no component, with a host of those; http(s) are the web's."""
    mine, loose = {}, set()
    for d, _, files in os.walk(CLASSES):
        for f in files:
            data = open(os.path.join(d, f), "rb").read() if f.endswith(".class") else b""
            if VIEW.encode() not in data or b"://" not in data: continue
            pool, _, _, methods = parse(data)
            for m in methods:
                ops = uses(pool, m[3]); strings = {s for s, _ in ops if s}
                got = {LINK.match(s).groups() for s in strings if LINK.match(s) and not s.startswith("http")}
                if VIEW not in strings or not got: continue
                if not any(c and c.startswith(EXPLICIT) for _, c in ops): loose |= got
                for n in names if any(c and c.startswith(EXPLICIT) for _, c in ops) else ():
                    if n.encode() in data and _takes(pool, m[3], n): mine.setdefault(n, set()).update(got)
    return {n: sorted((s, h) for s, h in got | loose if h in {h for _, h in got}) for n, got in mine.items()}

def own_broadcasts():
    """(action, permission, sender) of each broadcast that a method in target/classes sends by action to the app's own
    package under a permission of the app's (setPackage, sendBroadcast(intent, <package> + ".permission.X"))."""
    out, package = set(), re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
    for d, _, files in os.walk(CLASSES):
        for f in files:
            data = open(os.path.join(d, f), "rb").read() if f.endswith(".class") else b""
            if b".permission." not in data or b"sendBroadcast" not in data: continue
            pool, _, _, methods = parse(data)
            own = {re.search(r"\.permission\.\w+$", e).group(0) for e in (pool[e[1]] for e in pool if isinstance(e, tuple) and e[0] == 8)
                   if e and re.search(r"\.permission\.\w+$", e)}
            for m in methods if len(own) == 1 else ():
                ops = uses(pool, m[3]); calls = [c for _, c in ops if c]
                if any(c.startswith("android/content/Intent.setPackage(") for c in calls) and \
                        any(".sendBroadcast(Landroid/content/Intent;Ljava/lang/String;)" in c for c in calls):
                    out |= {(a, package + next(iter(own)), os.path.relpath(os.path.join(d, f[:-6]), CLASSES))
                            for a in followed(ops, ("android/content/Intent.<init>(Ljava/lang/String;)V", "android/content/Intent.setAction("), 1)}
    return out

def broadcast_takers(receivers, sends):
    """receiver -> the own broadcasts (action, permission) it takes: a receiver that compares no action takes one that a
    class of its module sends (a class of its own or a super class's package, or of a package below), itself aside."""
    out = {}
    for n, compares in receivers.items():
        homes = {os.path.dirname(c) for c in supers(n.replace(".", "/")) if not c.startswith("android/")}
        for a, perm, sender in sends if not compares else ():
            if sender != n.replace(".", "/") and any(os.path.dirname(sender) == h or os.path.dirname(sender).startswith(h + "/") for h in homes):
                out.setdefault(n, set()).add((a, perm))
    return out

def word(name, pattern):
    """The word that a class name gives (ShortcutSearchActivity, Shortcut(\\w+)Activity: Search), else None."""
    m = re.fullmatch(pattern, name.rsplit(".", 1)[-1])
    return m and re.sub(r"(?<=[a-z0-9])(?=[A-Z])", " ", m.group(1))

text = open(MANIFEST).read()
named = re.sub(r"<!-- components: tools/components.py -->.*?<!-- /components -->", "", text, flags=re.S)
found = [c for c in sorted(found) if '"%s"' % c[1] not in named]
# an activity class that other activity classes in the build extend and that nothing starts by itself is a base
# class, no screen: not declared
bases = {h[1] for h in (header(n) for n in activities) if h} & {n.replace(".", "/") for k, n, p in found if k == "activity"}
tree, shorts = os.path.join(ROOT, "src/main/java"), {}   # and those that classes of the tree not yet built extend
for k, n, p in found:
    if k == "activity": shorts.setdefault(n.rsplit(".", 1)[1], []).append(n)
for d, _, files in os.walk(tree):
    for f in files:
        t = open(os.path.join(d, f), encoding="utf8", errors="replace").read() if f.endswith((".java", ".kt")) else ""
        for short in set(re.findall(r"(?:\bextends\s+|\)\s*:\s*|class\s+\w+\s*:\s*)(\w+)\b", t)) & set(shorts):
            for n in shorts[short]:
                if d == os.path.join(tree, *n.split(".")[:-1]) or re.search(r"^import\s+%s\b" % re.escape(n), t, re.M):
                    bases.add(n.replace(".", "/"))
idle = bases - started(bases)
found = [c for c in found if c[1].replace(".", "/") not in idle]
dropped = registered([n.replace(".", "/") for k, n, p in found if k == "receiver"])
found = [c for c in found if c[1].replace(".", "/") not in dropped]
# A receiver's intent filter: of the actions its onReceive compares, those the system sends (the framework's protected
# broadcasts) and those the app sends by action string; a home-screen widget provider also gets the update the system
# finds providers by, and its appwidget-provider info, res/xml/<class name in snake case>_info.xml, when that is there.
receivers = {n: compared(n.replace(".", "/")) for k, n, p in found if k == "receiver"}
system, app = protected_broadcasts(), sent({a for c in receivers.values() for a in c})
lines = []
for k, n, p in found:
    widget, actions, info = k == "receiver" and WIDGET in supers(n.replace(".", "/")), [], None
    if widget:
        actions.append("android.appwidget.action.APPWIDGET_UPDATE")
        info = re.sub(r"(?<=[a-z0-9])(?=[A-Z])", "_", n[n.rindex(".") + 1:]).lower() + "_info"
        if not os.path.exists(os.path.join(ROOT, "src/main/res/xml", info + ".xml")):
            print("no res/xml/%s.xml for the widget provider %s" % (info, n)); info = None
    if k == "receiver": actions += sorted({a for a in receivers[n] if a in system or a in app} - set(actions))
    line = '        <%s android:name="%s"%s' % (k, n, ' android:permission="%s"' % p if p else '')
    kind_of_fore, kids = foreground_type(n.replace(".", "/"), where) if n.replace(".", "/") in fore else None, wallpaper(n)
    if kind_of_fore: line += ' android:foregroundServiceType="@integer/foreground_service_%s"' % kind_of_fore[0]
    if kids and not actions: lines.append(line + ' android:exported="true">\n' + kids + "        </%s>" % k); continue
    if not actions: lines.append(line + " />"); continue
    lines.append(line + ' android:exported="%s">\n            <intent-filter>\n' % ("true" if widget else "false")
                 + "".join('                <action android:name="%s" />\n' % a for a in actions) + "            </intent-filter>\n"
                 + ('            <meta-data android:name="android.appwidget.provider" android:resource="@xml/%s" />\n' % info if info else "")
                 + "        </%s>" % k)
# Entries from outside: an activity the app starts with its own links takes them from browsers and other apps (VIEW,
# DEFAULT, BROWSABLE, exported); a receiver takes the own broadcasts of its module (not exported), their permissions
# declared (signature) and used; a quick-settings tile takes QS_TILE, with the word of its class name as its label; the
# launcher names res/xml/shortcuts.xml, a shortcut for each Shortcut<Word>Activity, labelled with its word.
def element(k, n, attrs, inner):
    return '        <%s android:name="%s"%s>\n%s        </%s>' % (k, n, attrs, "".join("            %s\n" % x for x in inner), k)
sends, package = own_broadcasts(), re.search(r'package="([^"]+)"', text).group(1)
takers, labels = broadcast_takers(receivers, sends), {}
linked = links([n.replace(".", "/") for k, n, p in found if k == "activity"])
for i, (k, n, p) in enumerate(found):
    got = linked.get(n.replace(".", "/"))
    if k == "activity" and got:
        lines[i] = element(k, n, ' android:exported="true"', ["<intent-filter>"] + ['    <%s android:name="android.intent.%s" />' % x for x in
                           (("action", "action.VIEW"), ("category", "category.DEFAULT"), ("category", "category.BROWSABLE"))]
                           + ['    <data android:scheme="%s" android:host="%s" />' % x for x in got] + ["</intent-filter>"])
    if n in takers and lines[i].endswith(" />"):
        lines[i] = element(k, n, ' android:exported="false"', ["<intent-filter>"] + ['    <action android:name="%s" />' % a for a in
                           sorted({a for a, _ in takers[n]})] + ["</intent-filter>"])
    if p == BOUND["android/service/quicksettings/TileService"] and word(n, r"(\w+)TileService"):
        labels["tile_" + word(n, r"(\w+)TileService").lower().replace(" ", "_")] = word(n, r"(\w+)TileService")
        lines[i] = element(k, n, ' android:permission="%s" android:exported="true" android:label="@string/%s" android:icon="@android:drawable/sym_def_app_icon"'
                           % (p, "tile_" + word(n, r"(\w+)TileService").lower().replace(" ", "_")),
                           ["<intent-filter>", '    <action android:name="android.service.quicksettings.action.QS_TILE" />', "</intent-filter>"])
permissions = sorted({perm for n in takers for _, perm in takers[n]})
own = "".join('    <permission android:name="%s" android:protectionLevel="signature" />\n    <uses-permission android:name="%s" />\n'
              % (x, x) for x in permissions)
if "<!-- own permissions: tools/components.py -->" not in text:
    text = text.replace("    <application ", "    <!-- own permissions: tools/components.py -->\n    <!-- /own permissions -->\n    <application ", 1)
text = re.sub(r"(<!-- own permissions: tools/components.py -->\n).*?(    <!-- /own permissions -->)", lambda m: m.group(1) + own + m.group(2), text, flags=re.S)
shortcuts = sorted((word(n, r"Shortcut(\w+)Activity"), n) for k, n, p in found if k == "activity" and word(n, r"Shortcut(\w+)Activity"))
for w, n in shortcuts:
    labels["shortcut_" + w.lower().replace(" ", "_")] = w
open(os.path.join(ROOT, "src/main/res/xml/shortcuts.xml"), "w").write(
    '<?xml version="1.0" encoding="utf-8"?>\n<!-- written by tools/components.py: the launcher\'s shortcuts, one for each Shortcut<Word>Activity -->\n'
    '<shortcuts xmlns:android="http://schemas.android.com/apk/res/android">\n' + "".join(
        '    <shortcut android:shortcutId="%s" android:enabled="true" android:shortcutShortLabel="@string/shortcut_%s">\n'
        '        <intent android:action="android.intent.action.VIEW" android:targetPackage="%s" android:targetClass="%s" />\n'
        '    </shortcut>\n' % (w.lower().replace(" ", "_"), w.lower().replace(" ", "_"), package, n) for w, n in shortcuts) + "</shortcuts>\n")
open(os.path.join(ROOT, "src/main/res/values/components.xml"), "w").write(
    '<?xml version="1.0" encoding="utf-8"?>\n<!-- written by tools/components.py: the labels of the quick-settings tiles and the launcher\'s shortcuts -->\n'
    "<resources>\n" + "".join('    <string name="%s">%s</string>\n' % x for x in sorted(labels.items())) + "</resources>\n")
shortcut_meta = '<meta-data android:name="android.app.shortcuts" android:resource="@xml/shortcuts" />'
if shortcut_meta not in text:
    text = re.sub(r'(<category android:name="android.intent.category.LAUNCHER" />\n\s*</intent-filter>\n)', r"\1            %s\n" % shortcut_meta, text, 1)
text = re.sub(r"(<!-- components: tools/components.py -->\n).*?(<!-- /components -->)",
              lambda m: m.group(1) + "".join(l + "\n" for l in lines) + "        " + m.group(2), text, flags=re.S)
open(MANIFEST, "w").write(text)
print(len(lines), "components")

# the permissions before the application, the libraries' components and meta-data after the app's own (issue 61)
top, libs = merged()
text = open(MANIFEST).read()
for block, at, indent in (("permissions", "    <application", "    "), ("libraries", "    </application>", "        ")):
    if "<!-- %s: tools/components.py -->" % block not in text:
        text = text.replace(at, "%s<!-- %s: tools/components.py -->\n%s<!-- /%s -->\n" % (indent, block, indent, block) + at, 1)
outside = re.sub(r"<!-- libraries: tools/components.py -->.*?<!-- /libraries -->", "", text, flags=re.S)
types = sorted({t for t in (foreground_type(s, where) for s in fore) if t})
wanted = perms | {"android.permission.FOREGROUND_SERVICE_" + t[0].upper() for t in types}
open(os.path.join(ROOT, "src/main/res/values/foreground_service_types.xml"), "w").write(
    '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s</resources>\n'
    % "".join('    <integer name="foreground_service_%s">%d</integer>\n' % t for t in types))
own = ["    <uses-permission android:name=\"%s\" />\n" % p for p in sorted(wanted) if ("uses-permission", p) not in top]
declared = "".join(xml(e, "    ") for e in top.values()) + "".join(own)
components = "".join(xml(e, "        ") for (tag, name), e in libs.items() if 'android:name="%s"' % name not in outside)
for block, body, indent in (("permissions", declared, "    "), ("libraries", components, "        ")):
    text = re.sub(r"(<!-- %s: tools/components.py -->\n).*?(<!-- /%s -->)" % (block, block),
                  lambda m: m.group(1) + body + indent + m.group(2), text, flags=re.S)
open(MANIFEST, "w").write(text)
print(len(wanted | {n for t, n in top if t == "uses-permission"}), "permissions,", components.count("\n        <"), "library entries")
