#!/usr/bin/env python3
"""Lists the app's own activities, services and receivers that are in the build (target/src, compiled in target/classes) and
writes them into src/main/AndroidManifest.xml between the components markers. Run after `mvn compile`."""
import glob, os, re, struct, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
CLASSES, SRC = os.environ.get("CLASSES", os.path.join(ROOT, "target/classes")), os.environ.get("SRC", os.path.join(ROOT, "target/src"))
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
KINDS = {"android/app/Activity": "activity", "android/app/Service": "service", "android/content/BroadcastReceiver": "receiver"}
BOUND = {"android/app/job/JobService": "android.permission.BIND_JOB_SERVICE",   # only the system may bind these
         "android/service/wallpaper/WallpaperService": "android.permission.BIND_WALLPAPER",
         "android/service/quicksettings/TileService": "android.permission.BIND_QUICK_SETTINGS_TILE"}
FRAMEWORK = zipfile.ZipFile(glob.glob(os.path.expanduser("~/.m2/repository/org/robolectric/android-all/*/android-all-*.jar"))[0])
cache = {}

def header(name):
    """(access flags, super class name, whether it has a public no-argument constructor) of a class in
    target/classes (or, for android.*, in android-all), None when it isn't there."""
    if name in cache: return cache[name]
    path = os.path.join(CLASSES, name + ".class"); info = None
    data = open(path, "rb").read() if os.path.exists(path) else None
    if data is None and name.startswith("android/") and name + ".class" in FRAMEWORK.namelist():   # IntentService...
        data = FRAMEWORK.read(name + ".class")
    if data:
        pool = [None]; i = 10; n = struct.unpack(">H", data[8:10])[0]
        while len(pool) < n:
            tag = data[i]
            if tag == 1:
                ln = struct.unpack(">H", data[i + 1:i + 3])[0]; pool.append(data[i + 3:i + 3 + ln].decode("utf8", "replace")); i += 3 + ln
            elif tag in (5, 6): pool += [None, None]; i += 9
            elif tag in (7, 8, 16, 19, 20): pool.append(struct.unpack(">H", data[i + 1:i + 3])[0]); i += 3
            elif tag == 15: pool.append(None); i += 4
            else: pool.append(None); i += 5
        access, _, sup = struct.unpack(">HHH", data[i:i + 6]); i += 6
        i += 2 + 2 * struct.unpack(">H", data[i:i + 2])[0]   # interfaces
        made = False                                           # a public no-argument constructor: the system makes it
        for members in ("fields", "methods"):
            count = struct.unpack(">H", data[i:i + 2])[0]; i += 2
            for _ in range(count):
                flags, mname, desc, attrs = struct.unpack(">HHHH", data[i:i + 8]); i += 8
                made |= members == "methods" and pool[mname] == "<init>" and pool[desc] == "()V" and bool(flags & 0x0001)
                for _ in range(attrs): i += 6 + struct.unpack(">I", data[i + 2:i + 6])[0]
        info = (access, pool[pool[sup]] if sup else None, made)
    cache[name] = info
    return info

def kind(name):
    """(activity/service/receiver, the permission the system binds it with) of a class, None when it is none."""
    seen, permission = name, None
    while seen:
        permission = permission or BOUND.get(seen)
        if seen in KINDS: return KINDS[seen], permission
        h = header(seen); seen = h[1] if h else None
    return None

found = []
for d, _, files in os.walk(SRC, followlinks=True):
    for f in files:
        if not f.endswith((".java", ".kt")) or re.search(r"\$\d", f): continue   # an anonymous class: not the system's to make
        name = os.path.relpath(os.path.join(d, f[:f.rindex(".")]), SRC)
        h = header(name)
        if h and h[0] & 0x0001 and not h[0] & 0x0600 and h[2]:   # public, not abstract, not an interface
            k = kind(name)
            if k: found.append((k[0], name.replace("/", "."), k[1]))
text = open(MANIFEST).read()
named = re.sub(r"<!-- components: tools/components.py -->.*?<!-- /components -->", "", text, flags=re.S)
lines = ['        <%s android:name="%s"%s />' % (k, n, ' android:permission="%s"' % p if p else '')
         for k, n, p in sorted(found) if '"%s"' % n not in named]
text = re.sub(r"(<!-- components: tools/components.py -->\n).*?(<!-- /components -->)",
              lambda m: m.group(1) + "".join(l + "\n" for l in lines) + "        " + m.group(2), text, flags=re.S)
open(MANIFEST, "w").write(text)
print(len(lines), "components")
