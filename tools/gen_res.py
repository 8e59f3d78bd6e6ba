#!/usr/bin/env python3
"""Writes src/main/res: every resource that the code names through the app's R classes, in its plainest
working form.  Run from the project folder:  python3 tools/gen_res.py
It only adds what the AARs do not already define (their names are read from target/aar/*/R.txt, unpacked by
android.sh), and it rewrites only the files it owns (values/gen_*.xml, values/public.xml and the
files it lists in res/.generated), so hand-made resources stay.

Sources of truth, in order:
  1. ViewBinding / DataBinding classes (any */databinding/*Binding[Impl].java): each layout's root type,
     its views' ids and types (layout_from_binding; each binding file its own layout, where two packages hold
     bindings of one name; an id held as id = .. or idField = ..); and for every layout, the views the code looks up on
     what it inflates from it (findViewById, RemoteViews' setters, fragment containers).
  2. R.<type>.<name> uses in src/main/java (.java and .kt), except android.R: values, drawables, ids ...
  3. Literal ids: the hand-kept R.java files and the id-holder classes (static final int name = 0x7f...):
     pinned in values/public.xml so that the generated R keeps those numbers.
A view whose background the code casts to GradientDrawable (binding.field.background) gets a shape drawable of its
own (drawable/gen_bg_<layout>_<id or tag>.xml, solid colour); a view whose layout params the code casts to
ConstraintLayout's, RelativeLayout's, LinearLayout's or FrameLayout's gets a parent of that type (the plain root, or
a bound layout's root where its binding types it View, ViewGroup or that type; else a wrapper of that type under the
root), and one that the code gives plain ViewGroup.LayoutParams (binding.f, or v = binding.f) gets a ConstraintLayout, the
one common group that measures such a child; the ids that a custom view class (inflating nothing of its own) looks up on itself go inside it.  A layout
that a data binding mapper builds a hidden-named binding for (its "layout/<name>_0" tag) takes that binding's
views (a binding that names no layout takes the hidden one that the mapper's lookup files beside its tag's name); the view inflated from a layout that the code casts, (T) view or (T) view.getChildAt(0), gives its root or
first view that type, as does (T) inflater.inflate(L, parent, false); a ConstraintLayout Layer groups the layout's first
plain view.  Lookups are also tied to L where a class that takes L as its own views hands itself to another class
(new X(this): X's activity.findViewById), where a base class inflates what its getter returns (v = inflate(
getLayoutResId(), ..)) or a subclass takes v = super.onCreateView(..), for @InjectView fields, and for literal ids;
v.findViewById(b) on a view v = findViewById(a) (or a method's or constructor's parameter handed v) puts b inside a; (T) getChildAt(i)
in a view that inflates a <merge> into itself makes the i-th view a T; a pull-to-refresh view cast to an abstract
base whose refreshable view is cast to T becomes the class "extends Base<T>"; an androidx RecyclerView that no code
gives a LayoutManager gets app:layoutManager (LinearLayoutManager); where lookups disagree only by the old support
library's type against androidx's, androidx's is taken; a dimen whose name says no size is 8dp (a size, never 0).
A method's View parameter counts also through the field it is stored in and the methods of the file it is handed on
to; a layout held in a field (F = R.layout.L) takes the lookups on v = inflate(x, ..) inside "if (x == F) {..}"; a field
that a superclass declares gives its type; a refreshable view that a subclass casts narrower takes the class on Base's
line that makes one; a layout that an adapter handed to a ViewPager2 inflates for its pages fills it (match_parent).
"return v.findViewById(id)" gives id the method's return type; a class that sets no layout of its own ties its plain
lookups to its superclass's; a page's children that cast the parent of their rows type its findRecyclerView list; a
group that measures getChildAt(0) unchecked (or a pull-to-refresh view of one) gets one plain child, and one that takes its
children by position in onFinishInflate with no count check ((T) getChildAt(i)) one at each index, of the type it casts.
A lookup on v below an if/else chain whose branches each inflate a layout into v is on each of them; a page's list lies
inside the view it hands to PlaceHolderHelper.attach; a field declared in a list (T a, b;) gives its type; a custom
view that reads a drawable attribute and uses it unchecked gets it set; a ViewPager2, and a pager page's one view, fill
their parent; an unnamed binding whose root (a leaf or a list) cannot hold the views looked up in it gives way; h.f(id)
on a holder made around a view (h = new H(v), f(int id) looking id up) is a lookup on v (a holder that also inflates
views of its own: only its lookups on its View parameter, as new RiskTipBar(root)), as are a constructor's lookups on
the View parameter that a method hands v to (new C(.., v, ..)); onViewCreated's view is what onCreateView inflates and
returns, or the view it makes of a class that inflates L into itself; v = inflateX(L) sets v.
An interface no library view implements takes a View class of stubs/ or the tree that does (an interface of the tree:
its one built View class); a group that finds its children by id in onFinishInflate (and inflates nothing), or that
inflates its own layout into itself, is placed (the ids it looks up on itself go inside it); a page that hides its root's
children and then shows a = findViewById(A) holds the views it looks up after a in that method inside A; a view a tied
file sets a click listener on is no AdapterView; a fragment container in a list row gets a minimum height; a class that
keeps an activity of a class that sets L (a typed field) adds its fragment containers (also through new X(.., id)) to L.
A layout inflated by a literal number, or a view looked up by one, that no holder names is pinned under a name of our
own (layout_7f0d...., view_7f0a....; a drawable or colour that getDrawable, getColor or setImageResource reads by
one: drawable_7f08...., color_7f06....) where the number is free (past every slot its type's names fill), and lookups by
literal ids on what a literal inflates are tied to it (a holder made around it too); a view binding's <merge> that a
file inflates with no parent to merge into (inflate(L, null), inflate(L, parent, false)) has a FrameLayout root instead;
v.findViewById(getXxxId()) on v = inflate(getLayoutId(), ..) looks up the id that getXxxId() returns; an overridden
create..View() that returns inflate(L, ..) makes L the view its class's callbacks are handed; the layout params cast
on a method's View parameter follow its callers (any file, three calls back) to the view they look up and hand it; a
cast on a lookup's own params ((T.LayoutParams) v.findViewById(id).getLayoutParams()) puts id in a T; the ids a
class that gives its layout hands out through its int getters (int wechatID() { return R.id.x; }) are views of it.
A lookup through qualifiers ((T) a.b.findViewById(id)) takes the cast or type before them; a constructor's lookups are
typed by its class's fields, a[i] = findViewById(id) by the element type of T[] a; where tied lookups lie on no one
line, a class's lookup counts for the subclass another file looks up; (x = v.findViewById(a)).findViewById(b) puts b
in a; a ViewStub whose inflated view the code looks views up on names a layout of our own (gen_stub_<layout>_<stub>)
that holds them; a group added into at an index (x.addView(v, i)) holds the plain views the index needs; an id handed
to an activity's FragmentManager as a fragment container is a FrameLayout in the layouts activities show, where the
tied lookups give it no type.
What a user sees: a view the code makes clickable (a click listener on it, a tap handler keyed by its id) that shows
no text of its own shows one word made from the code's name for it (field, binding field or variable; mCacheBtn:
"Cache"): android:text on a TextView kind, the label attribute its class reads from its styleable, else a TextView
child in a plain group that the code adds nothing to; an edit field the code gives no hint takes it as its hint, and a
tab item (a ..TabItemView class) always takes its word.  The children of a RelativeLayout or ConstraintLayout each lie
below the one before (in a RelativeLayout, a view that the code ties others to with addRule stays free), a
LinearLayout is vertical, tab items of one class (two or more) lie side by side in a row, a plain View is a 1dp line
(it measures to all the room it is given); a fragment that the code adds over an activity's content
(android.R.id.content) fills it with the window's background; a bottom bar (the code's name for it says so) lies at
the bottom of its layout, which fills its parent; placeholder pictures are 24x24 (24dp).
A finder method of a class or its superclasses (T findView(int id) { return rootView.findViewById(id); }) called unqualified
is a lookup on the layout the calling file inflates into that field; a method handed inflate(L, ..) itself, or (T) v, looks up
on L; a = v copies v's layout; a method's View parameter counts also through a field it is stored in (m(field) elsewhere
in the file), Kotlin's C(v) as new C(v), a holder's finders of its superclasses, new C(v) in a class whose view comes from
super.onCreateView (also in a subclass that sets no layout), and new C(v, R.id.a, ..) (a nested class too) whose constructor
looks up v.findViewById(its int parameter); ids one such call hands a holder that are, but for a plain View one, the views of
an unincluded binding's layout B are B, included under that id; a binding that names no layout, bound on a view that
inflates L into itself (X.bind(this), or on the view inflate returns), takes L; ids of a layout's includes are not repeated.
A view binding that finds its views through an id array (views[k] = rootView.findViewById(ids[k])) takes them in the
array's order, each typed by the (T) views[i] set to its field.
A binding class that no file uses gives way, for a view's type, to the one type off its line that the files inflating its
layout cast the id to; a <merge> that a ScrollView-line class inflates into itself lays its views in one column; a file
that takes L as its own counts as tied for the layout params it casts on L's views; a plain View that a file naming L
sets to a field of its own (this.f = v.findViewById(id)) takes that field's declared type; a data binding that casts (T) mapBindings(..)[i] inline makes view i a T, and one that binds view i as another binding
(B.bind((View) bindings[i])) includes B's layout there.  A call's arguments are read up to 6000 characters on, so that an
anonymous class or Kotlin object among them does not hide the view handed beside it.
A string that the code reads into a variable and searches for a literal (x = getString(R.string.n); .. x.indexOf("part"),
lastIndexOf, contains) ends with that part after its words, so that the span the code sets on it finds it.  A string
that the code formats values into has a place (%1$s, %2$s, ..) for each, whatever reads it: getString(id, a, ..), and
String.format(p, a, ..) or Kotlin's p.format(a, ..) where p is a read with any receiver (getResources(), getContext(),
ResourceUtils.getContext(), CollectionUtil.res(), an id holder's field) or a variable last set to one.
Also src/main/assets/<path>.json for each "<path>.json" that the code hands to Lottie and no asset holds (the
placeholder animation, as for the raw animations), listed in res/.generated like the rest.
"""
import collections, glob, hashlib, json, os, re, struct, sys, zlib
if os.environ.get('PYTHONHASHSEED') != '0':   # one order of set iteration: a run writes the same layouts as the last
    os.execve(sys.executable, [sys.executable] + sys.argv, dict(os.environ, PYTHONHASHSEED='0'))

SRC = 'src/main/java'
RES = 'src/main/res'
ANDROID_NS = 'xmlns:android="http://schemas.android.com/apk/res/android"'
# type ids of the build the literal ids come from (alphabetical; styleable has none).  anim (0x01) and attr
# (0x04) stay unpinned: Debian's aapt (v1) wants attr as type 0x01 ("First type is not attr!")
TYPE_OF_ID = {0x02: 'animator', 0x03: 'array', 0x05: 'bool', 0x06: 'color', 0x07: 'dimen',
              0x08: 'drawable', 0x0a: 'id', 0x0b: 'integer', 0x0d: 'layout', 0x0e: 'mipmap', 0x10: 'raw',
              0x11: 'string', 0x12: 'style'}


def read(p):
    with open(p, encoding='utf-8', errors='replace') as f:
        return f.read()


def esc(s):
    return s.replace('&', '&amp;').replace('<', '&lt;').replace('>', '&gt;').replace("'", "\\'").replace('"', '\\"')


def words(name):
    """'confirmDelete' / 'confirm_delete' -> 'Confirm delete'."""
    s = re.sub(r'([a-z0-9])([A-Z])', r'\1 \2', name).replace('_', ' ').strip().lower()
    return (s[:1].upper() + s[1:]) if s else name


def obfuscated(name):
    return len(name) <= 3 and '_' not in name.strip('_') or re.fullmatch(r'[a-z]{1,2}[0-9_]{0,2}', name)


# ---------------------------------------------------------------- what the code names
def java_files():
    for dp, _, fn in os.walk(SRC):
        for f in fn:
            if f.endswith(('.java', '.kt')):
                yield os.path.join(dp, f)


REF = re.compile(r'(?<![\w$.])((?:[A-Za-z_]\w*\.)*)R\s*\.\s*(\w+)\s*\.\s*(\w+)')
uses = collections.defaultdict(lambda: collections.defaultdict(list))   # type -> name -> [(file, line)]
texts = {}
for p in java_files():
    s = read(p)
    texts[p] = s
    if os.path.basename(p) == 'R.java' or 'R.' not in s:
        continue
    bare_android = re.search(r'^import\s+android\.R\s*;?\s*$', s, re.M)
    for m in REF.finditer(s):
        pre, t, n = m.groups()
        if pre.startswith('android.') or (not pre and bare_android):
            continue                     # the framework's R
        ls = s.rfind('\n', 0, m.start()) + 1
        le = s.find('\n', m.end())
        uses[t][n].append((p, s[ls:le if le >= 0 else len(s)], m.end() - ls))

have = collections.defaultdict(set)     # what the AARs define: their R.txt (android.sh skips the old support library)
for rtxt in glob.glob('target/aar/*/R.txt'):
    if '/com.android.support' in rtxt:
        continue
    for line in open(rtxt):
        f = line.split()
        if len(f) >= 3:
            have[f[1]].add(f[2])
for vx in glob.glob(os.path.join(RES, 'values', '*.xml')):   # the hand-written values files (not ours to rewrite)
    if not os.path.basename(vx).startswith('gen_') and os.path.basename(vx) != 'public.xml':
        for t, n in re.findall(r'<(string|color|dimen|bool|integer|style|array|string-array|attr)\s+name="([^"]+)"', read(vx)):
            have[{'string-array': 'array'}.get(t, t)].add(n)


def missing(t, n):
    return n not in have.get(t, ())


# ---------------------------------------------------------------- literal ids -> public.xml
pins = {}                                # (type, name) -> id
taken = {}
LIT = re.compile(r'\b([A-Za-z_]\w*)\s*=\s*(0x7[fF][0-9a-fA-F]{6}|21[34][0-9]{7})\b')
for p, s in sorted(texts.items()):
    if not LIT.search(s):
        continue
    for m in LIT.finditer(s):
        n, v = m.group(1), int(m.group(2), 0)
        t = TYPE_OF_ID.get((v >> 16) & 0xff)
        if t is None or (t, n) in pins or v in taken:
            continue                     # first holder wins; a number is given to one name only
        pins[(t, n)] = v
        taken[v] = (t, n)
# a layout inflated by a literal number (inflate(0x7f0d....)) or a view looked up by one (findViewById(0x7f0a....)) that
# no holder names is pinned under a name of our own (layout_7f0d0622, view_7f0a1ffd) where the number is free: past
# every slot that its type's names can fill (a pin among them would move the unpinned names aapt puts there). A view
# looked up by a literal of another build's id type (DetailsLocationActivity's back button, 0x7f100153: type 0x10 is raw
# here) can get no id of that number from aapt; it is pinned as an entry of the type that holds that byte here (a
# placeholder file), and the view takes that entry as its android:id ("@raw/view_7f100153")
LITNUM = r'(0x7[fF][0-9a-fA-F]{6}|21[34][0-9]{7})'
slots = {'layout': len(set(uses['layout']) | have['layout'] | {n for t, n in pins if t == 'layout'} |
                       {os.path.basename(f).rsplit('.', 1)[0] for f in glob.glob(os.path.join(RES, 'layout*', '*.xml'))}) + 64,
         'id': len(set(uses['id']) | have['id'] | {n for t, n in pins if t == 'id'}) + 512}
for t in ('drawable', 'color'):
    slots[t] = len(set(uses[t]) | have[t] | {n for u, n in pins if u == t} |
                   {os.path.basename(f).rsplit('.', 1)[0] for f in glob.glob(os.path.join(RES, t + '*', '*.*'))}) + 64
for p, s in sorted(texts.items()):
    for m in re.finditer(r'\b(?:inflate\(\s*(?:[\w.()]+\s*,\s*)?|findViewById\(\s*)' + LITNUM + r'\s*[,)]', s):
        v = int(m.group(1), 0)
        t = TYPE_OF_ID.get((v >> 16) & 0xff)
        looked_up = not m.group(0).startswith('inflate')
        if v in taken:
            continue
        if looked_up and t in ('raw', 'mipmap', 'drawable'):
            pins[(t, 'view_%08x' % v)] = v
            taken[v] = ('id', '%s:view_%08x' % (t, v))
        elif t == ('id' if looked_up else 'layout') and (v & 0xffff) >= slots[t]:
            pins[(t, ('layout_%08x' if t == 'layout' else 'view_%08x') % v)] = v
            taken[v] = (t, ('layout_%08x' if t == 'layout' else 'view_%08x') % v)
    # a drawable or colour read by a literal number (getDrawable(ctx, 2131234743), getColor(..), setImageResource(..)):
    # a placeholder under a name of our own (drawable_7f080fb7, color_7f060459), where the number is free
    for m in re.finditer(r'\b(?:getDrawable|getColor|getColorStateList|setImageResource|setBackgroundResource)\(\s*'
                         r'(?:[\w.()]+\s*,\s*)?' + LITNUM + r'\s*[,)]', s):
        v = int(m.group(1), 0)
        t = TYPE_OF_ID.get((v >> 16) & 0xff)
        if v not in taken and t in ('drawable', 'color') and (v & 0xffff) >= slots[t]:
            pins[(t, '%s_%08x' % (t, v))] = v
            taken[v] = (t, '%s_%08x' % (t, v))

def lit_name(x, t):
    """The name of type t that literal number x is pinned to, else None."""
    return x and taken.get(int(x, 0), ('',))[0] == t and taken[int(x, 0)][1] or None

# ---------------------------------------------------------------- bindings -> layouts
alias = {}                               # (holder class, field) -> (type, name)
for p, s in texts.items():
    cls = os.path.basename(p).rsplit('.', 1)[0]
    for f, t, n in re.findall(r'\b(?:static\s+(?:final\s+)?int|const\s+val)\s+(\w+)(?:\s*:\s*Int)?\s*=\s*'
                              r'(?:[\w.]*\.)?R\.(\w+)\.(\w+)\s*;?\s*$', s, re.M):
        alias[(cls, f)] = (t, n)
    for f, v in LIT.findall(s):
        if TYPE_OF_ID.get((int(v, 0) >> 16) & 0xff):
            alias.setdefault((cls, f), (TYPE_OF_ID[(int(v, 0) >> 16) & 0xff], f))
FRAMEWORK_VG = set('''ViewGroup LinearLayout RelativeLayout FrameLayout ScrollView HorizontalScrollView GridLayout
TableLayout TableRow RadioGroup ViewFlipper ViewAnimator ViewSwitcher TextSwitcher ImageSwitcher AbsoluteLayout
WebView Toolbar TabHost TabWidget SearchView ActionMenuView'''.split())
FRAMEWORK_PKG = {'View': 'android.view', 'ViewStub': 'android.view', 'SurfaceView': 'android.view',
                 'TextureView': 'android.view', 'ViewGroup': 'android.view', 'WebView': 'android.webkit'}
LIB_VG = ('Layout', 'Group', 'Pager', 'Pager2', 'ScrollView', 'RecyclerView', 'ListView', 'GridView', 'Container',
          'Toolbar', 'CardView', 'WebView', 'Layout2', 'LayoutCompat')
NO_VG = ('TextView', 'ImageView', 'Button', 'EditText', 'DraweeView', 'CheckBox', 'Guideline', 'ProgressBar',
         'SeekBar', 'Switch', 'Space', 'Barrier', 'LottieAnimationView')
imports_of = {}
decl = {}                                # fqcn -> source file (for the superclass walk)
for p, s in texts.items():
    m = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
    if m:
        decl[m.group(1) + '.' + os.path.basename(p).rsplit('.', 1)[0]] = p


def resolve(simple, p):
    """The fully-qualified name of a type written in file p."""
    if '.' in simple and simple[0].islower():
        return simple
    head = simple.split('.')[0]
    s = texts[p]
    m = re.search(r'^\s*import\s+([\w.]+\.' + re.escape(head) + r')\s*;?\s*$', s, re.M)
    if m:
        return m.group(1) + simple[len(head):]
    pkg = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
    if pkg and pkg.group(1) + '.' + head in decl:
        return pkg.group(1) + '.' + simple
    return FRAMEWORK_PKG.get(head, 'android.widget') + '.' + simple


def super_of(fq):
    p = decl.get(fq)
    if not p:
        return None
    s, cls = texts[p], re.escape(fq.rsplit('.', 1)[1])   # (a nested class's file: Outer$Inner)
    m = (re.search(r'class\s+' + cls + r'\b[^{]*?\bextends\s+([\w.$]+)', s) or
         re.search(r'class\s+' + cls + r'\b[^{]*?\)\s*:\s*([\w.]+)\s*\(', s) or
         re.search(r'class\s+' + cls + r'\b[^{(]*?:\s*([\w.]+)\s*\(', s))
    return resolve(m.group(1), p) if m else None


path_of = {id(s): p for p, s in texts.items()}


def lineage_fq(p, memo={}):
    """File p's class and its superclasses (fully-qualified)."""
    if p not in memo:
        pkg = re.search(r'^\s*package\s+([\w.]+)', texts[p], re.M)
        out = memo[p] = [(pkg.group(1) + '.' if pkg else '') + os.path.basename(p).rsplit('.', 1)[0]]
        for _ in range(8):
            sup = super_of(out[-1])
            if not sup or sup in out:
                break
            out.append(sup)
    return memo[p]


def lineage(fq):
    out = [fq]
    for _ in range(12):
        sup = super_of(out[-1])
        if not sup or sup in out:
            break
        out.append(sup)
    return [x.rsplit('.', 1)[-1] for x in out]


def is_group(fq):
    for n in lineage(fq):
        if n in FRAMEWORK_VG or (n.endswith(LIB_VG) and not n.endswith(NO_VG)):
            return True
        if n.endswith(NO_VG) or n in ('View', 'TextView', 'ImageView'):
            return False
    return False


def one_child(fq):
    return any(n.endswith('ScrollView') for n in lineage(fq))


def tag(fq):
    if fq == 'android.view.ViewGroup':   # abstract: not inflatable
        return 'FrameLayout'
    if fq.startswith(('android.widget.', 'android.view.', 'android.webkit.')) and fq.count('.') == 2:
        return fq.rsplit('.', 1)[1]
    if '$' in fq or re.search(r'\.[A-Z]\w*\.[A-Z]', fq):   # nested class
        parts = fq.split('.')
        i = next(k for k, x in enumerate(parts) if x[:1].isupper())
        return 'view class="%s"' % ('.'.join(parts[:i + 1]) + '$' + '$'.join(parts[i + 1:]))
    return fq


layouts = {}                             # layout -> dict(root=fq, merge=bool, views=[(id, fq, include, tag)])
binding_layout = {}                      # binding class simple name -> layout
binding_file_layout = {}                 # binding file -> its own layout (two packages may hold bindings of one name)
holder_layouts = set()                   # layouts a binding names through a holder class, not R
binding_files = [p for p in texts if '/databinding/' in p and re.search(r'Binding(Impl)?\.java$', p)]
binding_names = {os.path.basename(p)[:-5] for p in binding_files}
for p in sorted(binding_files):
    s = texts[p]
    # the layout: R.layout.x, or a plain holder's LayoutIds.x (holders that hide their names are skipped)
    m = re.search(r'R\.layout\.(\w+)', s) or re.search(r'inflate(?:Internal)?\(\s*(?:\w+\s*,\s*)?(?:[\w.]*\.)?\w*(?:LayoutIds|Layouts|LayoutRes\d*)\.(?:Layout\.)?(\w+)', s)
    h = not m and next((alias[a.groups()][1] for a in re.finditer(r'inflate(?:Internal)?\(\s*(?:\w+\s*,\s*)?(?:[\w.]*\.)?(\w+)\.(\w+)\b', s)
                        if alias.get(a.groups(), ('',))[0] == 'layout'), None)   # any other holder's field (Layout.x)
    h = h or not m and next((x for x in (lit_name(a.group(1), 'layout') for a in re.finditer(r'inflate\(\s*' + LITNUM, s)) if x), None)
    if (m or h) and not p.endswith('Impl.java'):
        binding_layout[os.path.basename(p)[:-5]] = binding_file_layout[p] = h or m.group(1)
        if h or 'R.layout.' not in m.group(0):
            holder_layouts.add(h or m.group(1))
for p, s in texts.items():                # a binding that names no layout, bound on a view that inflates L into itself
    if '/databinding/' in p or 'Binding.bind(' not in s:   # (inflate(L, this, true); X.bind(this)): L
        continue
    own = {m.group(1) or dict([alias.get((m.group(2), m.group(3)), ('', None))]).get('layout') for m in re.finditer(
        r'\binflate\(\s*(?:R\.layout\.(\w+)|(?:[\w.]*\.)?(\w+)\.(\w+))\s*,\s*this\s*(?:,\s*true\s*)?\)', s)} - {None}
    for b, v in re.findall(r'\b(\w+Binding)\s*\.\s*bind\(\s*(\w+)\s*\)', s) if len(own) == 1 else ():   # (or on the view it returns)
        bf = decl.get(resolve(b, p))      # (the binding file that p names: its own layout)
        if b in binding_names and bf not in binding_file_layout and \
                (v == 'this' or re.search(r'\b%s\s*=\s*[^;]{0,200}?\binflate\(' % v, s)):
            binding_layout.setdefault(b, next(iter(own)))
            if bf:
                binding_file_layout[bf] = next(iter(own))
mapper_copy = {}                         # layout -> the binding's layout whose views it takes (the mapper's name)
impl_tag = {}                            # Impl class -> the root tag that a data binding mapper checks before it
for p in texts:                          # builds it (the mapper's layout name, where the binding's own is hidden)
    if p.endswith('/DataBinderMapperImpl.java'):
        for m in re.finditer(r'"(layout/\w+_0)"\.equals\(tag\)', texts[p]):
            r = re.search(r'new (\w+Impl)\(', texts[p][m.end():m.end() + 600].split('"layout/')[0])
            if r:
                impl_tag.setdefault(r.group(1), m.group(1))
        # a binding that names no layout of its own takes the one the mapper's lookup files beside its tag's name
        # (the hidden id under the same key), else the tag's name
        key = {}
        for m in re.finditer(r'INTERNAL_LAYOUT_ID_LOOKUP\.put\(R\.layout\.(\w+),\s*(\w+)\)', texts[p]):
            key.setdefault(m.group(2), []).append(m.group(1))
        by_name = {n: ns for ns in key.values() for n in ns}
        for c, t in impl_tag.items():
            base = c[:-4]
            if base not in binding_layout and base in binding_names:
                binding_layout[base] = next((n for n in by_name.get(t[7:-2], []) if n != t[7:-2]), t[7:-2])
for p in sorted(binding_files):
    s, base = texts[p], os.path.basename(p)[:-5]
    if p.endswith('Impl.java'):        # DataBinding: views by index, ids from sViewsWithIds
        lay = binding_layout.get(re.sub(r'(Land|Port|V\d+)?Impl$', '', base)) or \
            binding_layout.get(base[:-4])
        if not lay or lay in layouts:
            continue
        ids = {int(i): n for n, i in re.findall(r'sViewsWithIds\.put\((?:R\.id|[\w.]*ViewIds)\.(\w+),\s*(\d+)\)', s)}
        arr = re.search(r'Object\[\]\s+(\w+)\s*\)', s)   # the array of views the constructor takes: bindings, views ...
        arr = arr.group(1) if arr else 'bindings'
        types = {int(i): t for t, i in re.findall(r'\(([\w.]+)\)\s*%s\[(\d+)\]' % arr, s)}   # (T) bindings[i]
        for t, i in re.findall(r'\(([\w.]+)\)\s*(?:ViewDataBinding\s*\.\s*)?mapBindings\([^;]*?\)\s*\[(\d+)\]', s):
            types.setdefault(int(i), t)   # (T) mapBindings(..)[i], the array not held in a variable
        root = resolve(types.get(0, 'FrameLayout'), p)
        inc = {int(i): binding_layout.get(b) for b, i in re.findall(r'(\w+)\.bind\(\s*\(View\)\s*%s\[(\d+)\]\s*\)' % arr, s)}
        views = [(ids.get(i), resolve(types.get(i, 'View'), p), inc.get(i), None if i in ids else 'binding_%d' % i)
                 for i in sorted(set(ids) | set(types)) if i]
        multi = bool(views) and 'View[]' in s and not is_group(root)    # several roots, slot 0 a leaf: a <merge>
        t = impl_tag.get(base, 'layout/%s_0' % lay)
        if t[7:-2] != lay:                # the mapper builds it for another layout name: that layout is this one
            mapper_copy[t[7:-2]] = lay
        layouts[lay] = dict(root=root, merge=multi, views=[(ids.get(0), root, None, t)] * multi + views, tag=t)
        # the binding's fields: the base class's constructor parameters, in the order of the views that the
        # Impl's super(...) call hands it (bindings[i], or null): field -> the view's id, else its tag
        bp = decl.get(resolve(re.sub(r'(Land|Port|V\d+)?Impl$', '', base), p))
        cm = bp and re.search(r'\b%s\(\s*Object\s+\w+\s*,\s*View\s+\w+\s*,\s*int\s+\w+\s*,([^)]*)\)'
                              % os.path.basename(bp)[:-5], texts[bp])
        sm = re.search(r'\bsuper\(\s*\w+\s*,\s*[\w\[\]]+\s*,\s*\d+\s*,(.*?)\);', s, re.S)
        if cm and sm:
            names = re.findall(r'(\w+)\s*(?:,|$)', cm.group(1).strip())
            got = re.findall(r'\([\w.]+\)\s*%s\[(\d+)\]|\bnull\b' % arr, sm.group(1))
            layouts[lay]['fields'] = {f: (('ROOT' if not multi else t) if i == '0' else ids.get(int(i)) or 'binding_' + i)
                                      for f, i in zip(names, got) if i}
        continue
    if not re.search(r'implements\s+(?:androidx\.viewbinding\.)?ViewBinding\b', s):
        continue
    lay = binding_file_layout.get(p)
    if not lay or lay in layouts:
        continue
    rm = re.search(r'private\s+final\s+([\w.]+)\s+root(?:View|Layout)\s*;', s) or \
        re.search(r'public\s+final\s+([\w.]+)\s+root(?:View|Layout)\s*;', s)   # a root with the id rootLayout
    merge = re.search(r'inflate\(\s*@NonNull LayoutInflater \w+,\s*@NonNull ViewGroup \w+\)', s) is not None
    views, last, seen, fields = [], None, set(), {}
    for line in re.sub(r'=[ \t]*\n\s*|\n\s*(?=\.\w)', lambda x: x.group(0)[:1].strip() and '= ', s).splitlines():   # (a lookup may go on after the '=' or on a '.' line)
        a = re.search(r'\b(?:missingI|i)d(?:[A-Z]\w*)?\s*=\s*(android\.)?(?:(?:[a-z]\w*\.)*R\.id|[\w.]*(?:ViewIds|ResourceIds|[A-Z][a-z]*Ids))\.(\w+)\s*;', line)
        if a:                             # (a framework id, android.R.id.x: "android:x")
            last = ('android:' if a.group(1) else '') + a.group(2)
        h = not a and re.search(r'\b(?:missingI|i)d\s*=\s*(?:[\w.]*\.)?(\w+)\.(\w+)\s*;', line)
        if h and alias.get(h.groups(), ('',))[0] == 'id':   # any other holder's field (Id.x = R.id.y): y
            last = alias[h.groups()][1]
        b = re.search(r'(?:final\s+)?([\w.]+)\s+(\w+)\s*=\s*(?:\(([\w.]+)\)\s*)?[\w.]*?(?:findViewById|findChildViewById)'
                      r'\((?:\s*\w+\s*,)?\s*(?:R\.id\.(\w+)|\w+\s*=\s*[\w.]*(?:ViewIds|ResourceIds)\.(\w+))?', line)
        if b:                             # findViewById(R.id.x), or (viewId = ViewIds.x): the id set in the call
            vid = b.group(4) or b.group(5) or last
            if vid and vid not in seen:
                seen.add(vid)
                fields[b.group(2)] = vid
                views.append([vid, resolve(b.group(3) or b.group(1), p), None, None])
            continue
        c = re.search(r'(\w+Binding)\s+\w+\s*=\s*(\w+Binding)\.bind\((\w+)\)', line)
        if c and views and c.group(3) == re.sub(r'.*?(\w+)$', r'\1', c.group(3)):
            for v in views:
                if v[0] == last:
                    v[2] = binding_layout.get(c.group(2))
    arr = not views and re.search(r'\bint\[\]\s+(\w+)\s*=\s*\{([^}]*)\}', s)   # views[k] = findViewById(ids[k]): the
    arr = arr and re.search(r'findViewById\(\s*%s\[' % arr.group(1), s) and arr
    cast = {int(i): (f, t) for f, t, i in re.findall(r'this\.(\w+)\s*=\s*\(([\w.]+)\)\s*\w+\[(\d+)\]', s)} if arr else {}
    for i, vid in enumerate(re.findall(r'(?:R\.id|[\w.]*ViewIds)\.(\w+)', arr.group(2)) if cast else ()):
        fields[cast.get(i, (vid,))[0]] = vid      # array's ids in order, typed by the (T) views[i] set to each field
        views.append((vid, resolve(cast.get(i, ('', 'View'))[1], p), None, None))
    # a root typed plain View with views under it is a group the binding does not name: a FrameLayout
    ra = re.search(r'^\s*(?:final\s+)?[\w.]+\s+(\w+)\s*=\s*\([\w.]+\)\s*rootView\s*;', s, re.M)
    layouts[lay] = dict(root=resolve(rm.group(1), p) if rm and (rm.group(1) != 'View' or not views)
                        else 'android.widget.FrameLayout', merge=merge,
                        views=[tuple(v) for v in views], tag=None,
                        root_field=ra and ra.group(1),   # a field that is the root itself: the root has an id
                        root_decl=rm and rm.group(1).rsplit('.', 1)[-1], fields=dict(fields, root='ROOT'))
n_binding_layouts = len(layouts)
bound = set(layouts)                     # the layouts that a binding class writes out in full

def looked_type(s, at, t):
    """The type of a view looked up at s[at]: the cast/type argument t, else the declared type of what it is set to
    (also where the lookup goes through qualifiers: (T) a.b.findViewById(id), T x = a.b.findViewById(id))."""
    if not t:                             # "TextView tv = findViewById(...)" / "val tv: TextView = ..."
        ls = s.rfind('\n', 0, at) + 1
        pre = re.sub(r'(?:\b\w+\s*\??\.\s*)+$', '', s[ls:at])   # (what stands before the qualifiers a.b.)
        c = pre != s[ls:at] and re.search(r'\(\s*([\w.]*[A-Z][\w.]*)\s*\)\s*$', pre)
        f = c and re.match(r'[\w\s.?]*?(?:findViewById|requireViewById)\s*\(', s[at:at + 200])
        if f and not chained(s, call_end(s, at + f.end() - 1) + 1):
            return c.group(1)             # (T) a.b.findViewById(id): the cast (not one of a call on its view)
        d = re.search(r'([\w.]*[A-Z][\w.]*)\s+\w+\s*=\s*$|:\s*([A-Z][\w.]*)\??\s*=\s*$', pre)
        t = d and (d.group(1) or d.group(2))
        if not t and re.fullmatch(r'\s*return\s*', pre):   # "return v.findViewById(..)": the method's return type
            r = list(re.finditer(r'(?a)(?<![\w.])(?!(?:new|return|else|throw|case)\b)([\w.]+)(?:<[^;{}()]*>)?\s+(?!(?:if|for|while|'
                                 r'switch|catch|synchronized)\b)\w+\s*\([^;{)]*\)\s*(?:throws\s[\w.,\s]*)?\{|'
                                 r'\bfun\s+\w+\s*\([^;{)]*\)\s*(?::\s*([\w.]+)\??\s*)?[{=]', s[max(0, at - 3000):at]))
            t = r and (r[-1].group(1) or r[-1].group(2))
            t = t if t and re.fullmatch(r'(?a)(?:[a-z]\w*\.)*[A-Z]\w*[a-z][\w.]*', t) else None
        a = not t and re.search(r'(?:this\.)?(\w+)(\s*\[[^\]]*\])?\s*=\s*$' if pre == s[ls:at] else
                                r'(?<![\w.])(?:this\.)?(\w+)(\s*\[[^\]]*\])?\s*=\s*$', pre)
        if a:                             # "field = findViewById(...)": the field's declared type (or a superclass's);
            fd = r'(?am)(?<![\w.])([A-Z][\w.]*)(?:<[^>]*>)?%s\s+%s\s*[;=]|%sva[rl]\s+%s\s*:\s*([A-Z][\w.]*)|^[ \t]*(?:(?:private|public|protected|' \
                 r'static|final)\s+)*([A-Z][\w.]*)(?:<[^>]*>)?%s\s+(?:\w+\s*,\s*)*%s\s*[;=,]' % (
                     r'\s*\[\s*\]' if a.group(2) else '', a.group(1), '(?!)' if a.group(2) else '', a.group(1),
                     r'\s*\[\s*\]' if a.group(2) else '', a.group(1))
            # (T a, b;), and "a[i] = findViewById(...)": the element type of a field T[] a
            f, q = re.search(fd, s), path_of.get(id(s))
            for fq in (lineage_fq(q) if q and not f else ())[1:]:
                f = decl.get(fq) and re.search(fd, texts[decl[fq]])
                if f:
                    return resolve(f.group(1) or f.group(2) or f.group(3), decl[fq])   # (as the superclass's file names it)
            t = f and (f.group(1) or f.group(2) or f.group(3))
    return t


def needs_children(fq):
    """A group that takes its children from its layout (getChildAt or findViewById in onFinishInflate, or the views
    a Layer groups): none here to give it.  Not one that inflates its own children into itself, nor a group that
    inflates nothing and finds its children by id alone (self_ids puts those ids inside it)."""
    if fq.rsplit('.', 1)[-1] == 'Layer':   # ConstraintLayout's Layer: the views it groups (referenced ids)
        return True
    s = texts.get(decl.get(fq, ''), '')
    m = re.search(r'onFinishInflate\(\)\s*\{(.*?)\n\s{0,4}\}', s, re.S)
    if m is None:
        return False
    body = re.sub(r'\bif\s*\(\s*[\w.]+\s*==\s*null\s*\)\s*\{[^{}]*\}', '', m.group(1))   # only when it made none itself
    if re.search(r'\binflate\([^;]*?,\s*this\s*(?:,\s*true\s*)?\)', s):
        return False                      # it inflates its own children into itself (before onFinishInflate runs)
    if 'getChildAt(' not in body and not re.search(r'\binflate\(|\.bind\(|setContentView\(', s) and is_group(fq) and \
            not one_child(fq) and not re.search(r'\bfindViewById\(\s*(?!(?:[A-Za-z_]\w*\s*\.\s*)+\w+\s*\))', body):
        return False                      # it finds its children by id: the ids it looks up on itself go inside it
    return re.search(r'\b(?:getChildAt|findViewById)\(', body) is not None


skipped = set()                          # views left out: their class needs children that the layout cannot give


IMPL = {}


def implementer(fq):
    """A view class (a FrameLayout first) that the library of interface fq (its package, in target/classes) has
    implement it, else None."""
    if fq not in IMPL:
        found, want = [], fq.replace('.', '/')
        for d, _, fs in os.walk(os.path.join('target/classes', *fq.split('.')[:-1])):
            for f in fs:
                data = open(os.path.join(d, f), 'rb').read() if f.endswith('.class') and '$' not in f else b''
                if want.encode() not in data or b'android/widget/' not in data:
                    continue
                pool, i = [None], 10
                while len(pool) < struct.unpack('>H', data[8:10])[0]:
                    tg = data[i]
                    if tg == 1:
                        ln = struct.unpack('>H', data[i + 1:i + 3])[0]
                        pool.append(data[i + 3:i + 3 + ln].decode('utf8', 'replace')); i += 3 + ln
                    elif tg in (5, 6):
                        pool += [None, None]; i += 9
                    elif tg in (7, 8, 16, 19, 20):
                        pool.append(struct.unpack('>H', data[i + 1:i + 3])[0]); i += 3
                    elif tg == 15:
                        pool.append(None); i += 4
                    else:
                        pool.append(None); i += 5
                sup = pool[pool[struct.unpack('>H', data[i + 4:i + 6])[0]]]
                ifs = [pool[pool[struct.unpack('>H', data[i + 8 + 2 * k:i + 10 + 2 * k])[0]]]
                       for k in range(struct.unpack('>H', data[i + 6:i + 8])[0])]
                if want in ifs and sup.startswith('android/widget/'):
                    found.append((not sup.endswith('FrameLayout'), os.path.join(d, f)[len('target/classes/'):-6].replace('/', '.')))
        pkg, n = fq.rsplit('.', 1)
        if not found and re.fullmatch(r'I[A-Z]\w*[a-z]\w*', n):   # else a View class in stubs/ or the tree that implements it
            for q in glob.glob('stubs/**/*.java', recursive=True) + [q for q in texts if n in texts[q]]:
                s = texts.get(q) or read(q)
                m = re.search(r'\bclass\s+(\w+)\s+extends\s+([\w.]+)[^{]*?\bimplements\b[^{]*?\b%s\b' % n, s)
                if m and (fq in s or re.search(r'^\s*package\s+%s\s*;' % re.escape(pkg), s, re.M)) and \
                        re.search(r'(?:^|\.)(?:View|\w*Layout)$', m.group(2)):
                    found.append((True, re.search(r'^\s*package\s+([\w.]+)', s, re.M).group(1) + '.' + m.group(1)))
        IMPL[fq] = min(found)[1] if found else None
    return IMPL[fq]


TREE_IMPL = {}


def tree_implementer(fq):
    """The one view class of the tree that implements interface fq of the tree and is built (target/classes holds
    it), else None."""
    if fq not in TREE_IMPL:
        n, found = fq.rsplit('.', 1)[-1], set()
        if re.search(r'\binterface\s+%s\b' % n, texts[decl[fq]]):
            for q, s in texts.items():
                if n not in s or '/databinding/' in q:
                    continue
                for m in re.finditer(r'\bclass\s+(\w+)\b([^{;]*)', s):
                    head = m.group(2)
                    while re.search(r'\([^()]*\)', head):   # (the constructor's parameters, the superclass's arguments)
                        head = re.sub(r'\([^()]*\)', '', head)
                    j = re.search(r'\bextends\s+([\w.]+)[^{;]*?\bimplements\b[^{;]*?\b%s\b' % n, head)   # Java, Kotlin:
                    k = not j and re.search(r'(?<![\w?]):\s*([\w.]+)\s*(?:<[^>]*>)?\s*,(?:[^,]*,)*?\s*(?:[\w.]*\.)?%s\s*(?:,|$)' % n, head)
                    sup = j or k
                    c = sup and resolve(m.group(1), q)
                    if c and decl.get(c) == q and resolve(n, q) == fq and \
                            os.path.exists(os.path.join('target/classes', *c.split('.')) + '.class') and \
                            re.search(r'(?:View|Layout|Group)$', lineage(resolve(sup.group(1), q))[-1]):
                        found.add(c)
        TREE_IMPL[fq] = found.pop() if len(found) == 1 else None
    return TREE_IMPL[fq]


def add_view(views, vid, t, p):
    """Adds view vid of type t (written in file p) to views, or narrows the type of the one already there."""
    if t and views is not None and needs_children(resolve(t, p)):
        skipped.add((vid, resolve(t, p)))
        return
    n = t and t.rsplit('.', 1)[-1]
    if t and resolve(t, p) not in decl and implementer(resolve(t, p)):
        t = n = implementer(resolve(t, p))   # a library's interface: the library's view class that implements it
    elif t and resolve(t, p) in decl and tree_implementer(resolve(t, p)):
        t = n = tree_implementer(resolve(t, p))   # the tree's interface: the one built view class that implements it
    if t and (re.fullmatch(r'I[A-Z]\w*[a-z]\w*', n) or
              re.search(r'\b(?:interface|abstract\s+class)\s+%s\b' % n, texts.get(decl.get(resolve(t, p), ''), ''))):
        t = None                          # cast to an interface or abstract class: not a class to inflate
    old = [i for i, v in enumerate(views) if v[0] == vid]
    if not old:
        views.append((vid, resolve(t or 'View', p), None, None))
    elif t and views[old[0]][1].rsplit('.', 1)[-1] in ['View'] + lineage(resolve(t, p))[1:]:   # the narrower type
        views[old[0]] = (vid, resolve(t, p), None, None)


# layouts no binding class names: the views that the one file inflating it looks up (findViewById + cast)
for lay, refs in uses['layout'].items():
    if lay in layouts:
        continue
    views, files = [], {p for p, _, _ in refs}
    for p in sorted(files):
        s = texts[p]
        if len(set(re.findall(r'R\.layout\.(\w+)', s))) != 1:
            continue
        for m in re.finditer(r'(?:\(\s*([\w.]*[A-Z][\w.]*)\s*\)[ \t]*)?(?:\w+\.)?findViewById(?:<([\w.]+)>)?\(\s*R\.id\.(\w+)\s*\)', s):
            add_view(views, m.group(3), looked_type(s, m.start(), m.group(2) or m.group(1)), p)
    layouts[lay] = dict(root='android.widget.FrameLayout', merge=False, views=views, tag=None)


# ids the code looks up on views inflated from a layout, in any file: every findViewById(id) of a file that
# names only L (not for a binding's layout: its binding names those); view.findViewById(id) on the variable set
# last to inflate(L ...) or new RemoteViews(pkg, L) (RemoteViews: every setXxx(id, ...)); the fragment containers
# add/replace(id, ...) after the file last inflates or sets L.  Layouts and ids may be named through alias
# constants (DialogLayouts.x = R.layout.x) or the id holders' literal numbers (ViewIds.x = 0x7f0a...: the id x).
NAME_REF = r'((?:[A-Za-z_]\w*\s*\.\s*)+)(\w+)'
LOOK = r'(?:\(\s*([\w.]*[A-Z][\w.]*)\s*\)[ \t]*)?(?:this\s*\.\s*)?\b(\w+)\s*\??\.\s*(?:findViewById|requireViewById)(?:<([\w.]+)\??>)?\(\s*' + NAME_REF + r'\s*\)'


def chained(s, end):
    """A lookup that ends at s[end] goes on in a call on its view ((T) v.findViewById(id).getLayoutParams()): the
    cast before it is no type of the view."""
    return re.match(r'\s*\??\.\s*\w', s[end:end + 40]) is not None


def named(path, n, t, renamed=None):
    """The resource name of type t that "path.n" (R.t.n, Holder.n) stands for, else None (renamed: a Kotlin file's
    import aliases, alias -> class)."""
    q = re.sub(r'\s+', '', path).rstrip('.').split('.')
    if renamed and len(q) == 1:
        q = [renamed.get(q[0], q[0])]
    if q[0] == 'android':
        return None
    if len(q) >= 2 and q[-2] == 'R':
        return n if q[-1] == t else None
    a = alias.get((q[-1], n)) or (len(q) >= 2 and alias.get((q[-2], n)))   # a holder's nested class: LayoutIds.Layout.x
    return a[1] if a and a[0] == t else None


def call_end(s, i):
    """The index of the ')' that closes the '(' at s[i] (within 6000 characters: an argument may be an anonymous
    class or a Kotlin object, as the goods detail hands its head bar controller its operator)."""
    depth = 0
    for j in range(i, min(len(s), i + 6000)):
        depth += {'(': 1, ')': -1}.get(s[j], 0)
        if depth == 0:
            return j
    return i


def top_args(s, i):
    """The top-level arguments of the call whose '(' is at s[i]."""
    out, depth, a = [], 0, i + 1
    for j in range(i, call_end(s, i) + 1):
        c = s[j]
        depth += {'(': 1, ')': -1, '[': 1, ']': -1, '{': 1, '}': -1}.get(c, 0)
        if (c == ',' and depth == 1) or depth == 0:
            out.append(s[a:j].strip())
            a = j + 1
        if depth == 0:
            break
    return out


VIEW_PARAM = (r'\s*(?:final\s+)?(?:@\w+\s+)*(?:[\w.]+\.)?\w*(?:View|Layout|ViewGroup)\s+(\w+)\s*$|'   # a View or a
              r'\s*(\w+)\s*:\s*(?:[\w.]+\.)?\w*(?:View|Layout|ViewGroup)\??\s*$')              # layout class parameter


def params_at(s, name, n, i, ret='void|fun'):
    """(the i-th parameter's name, the body) of each method name of s with n parameters, the i-th a View."""
    out = []
    for dm in re.finditer(r'\b(?:%s)\s+%s\s*\(' % (ret, re.escape(name)), s):
        e = call_end(s, dm.end() - 1)
        ps = s[dm.end():e].split(',')
        b = re.match(r'[^{;=]*\{', s[e + 1:])
        if len(ps) != n or not b:
            continue
        pm = re.match(VIEW_PARAM, ps[i])
        if pm:
            a0 = e + 1 + b.end() - 1
            out.append((pm.group(1) or pm.group(2), s[a0:block_end(s, a0)]))
    return out


def param_looks(s, var, body, ka, depth=2, whole=False):
    """(id, type) of the lookups on a method's View parameter var (body: the method's): on var, on a field that
    the method stores it in (field = var;: that field's lookups anywhere in s), and in the methods of s and the
    constructors of the classes (new C(.., var, ..)) that the body hands var on to (depth levels down); whole: the
    body's lookups are typed in all of s (a constructor's: the fields it sets are declared in its class)."""
    out, fields = [], set(re.findall(r'^\s*(?:this\s*\.\s*)?(\w+)\s*=\s*%s\s*;?\s*$' % re.escape(var), body, re.M))
    at = s.find(body) if whole and body else -1   # (the body's lookups typed in s: the fields it sets are declared there)
    for text, vs in ((body, {var}), (s, fields - {var})):
        for r in re.finditer(LOOK, text) if vs else ():
            vid = r.group(2) in vs and named(r.group(4), r.group(5), 'id', ka)
            if vid:
                out.append((vid, None if chained(text, r.end()) and not r.group(3) else
                            looked_type(s, at + r.start(), r.group(3) or r.group(1)) if text is body and at >= 0 else
                            looked_type(text, r.start(), r.group(3) or r.group(1))))
    for text, v0 in [(body, var)] + [(s, f) for f in sorted(fields - {var})]:   # (also calls handed the field: m(field))
        for m in re.finditer(r'(?<![\w.])(\w+)\s*\(', text) if depth and v0 in text else ():   # m(.., var, ..); (its arguments may hold calls)
            if v0 not in text[m.end():m.end() + 600] or not re.match(r'\)\s*(?:;|\n)', text[call_end(text, m.end() - 1):]):
                continue
            args = [re.sub(r'^this\s*\.\s*', '', a) for a in top_args(text, m.end() - 1)]
            for i in (i for i, a in enumerate(args) if a == v0):
                for v, b in params_at(s, m.group(1), len(args), i):
                    out += param_looks(s, v, b, ka, depth - 1, whole)
    kt = id(s) in path_of and path_of[id(s)].endswith('.kt')   # (Kotlin makes C(..) with no "new")
    for m in re.finditer(r'(?:\bnew\s+|(?<![\w.])(?=[A-Z]))([A-Z][\w.]*)\s*\(' if kt else r'\bnew\s+([A-Z][\w.]*)\s*\(', body) if id(s) in path_of else ():
        args = [re.sub(r'^this\s*\.\s*', '', a) for a in top_args(body, m.end() - 1)]   # new C(.., var, ..): C's
        q = var in args and decl.get(resolve(m.group(1), path_of[id(s)]))            # constructor's lookups on it
        c = None
        if var in args and not q and re.search(r'\bclass\s+%s\b' % re.escape(m.group(1)), s):
            q, c = path_of[id(s)], m.group(1)    # a class nested in this file
        for v, b in constructor_params(q, len(args), args.index(var), c) if q and depth else ():
            out += [(vid, t and resolve(t, q)) for vid, t in param_looks(texts[q], v, b, import_as(texts[q]), depth - 1, True)]
        out += id_param_looks(q, c, args, args.index(var), ka) if q else []
    for h, c in re.findall(r'(?:this\s*\.\s*)?(\w+)\s*=\s*new\s+([\w.]+)\s*\(\s*%s\s*\)' % re.escape(var), body):
        q = decl.get(resolve(c, path_of[id(s)])) if id(s) in path_of else None   # a holder made around var (h = new H(var)):
        fs = lineage_finders(q) if q else {}                                       # h.f(id), f(int id) a lookup on var
        for f in fs:                                                               # (also f of H's superclasses)
            for r in re.finditer(r'(?:\(\s*([\w.]*[A-Z][\w.]*)\s*\)[ \t]*)?\b%s\s*\.\s*%s\(\s*%s\s*[,)]' % (h, f, NAME_REF), s):
                vid = named(r.group(2), r.group(3), 'id', ka)
                if vid:
                    out.append((vid, looked_type(s, r.start(), r.group(1)) or fs[f]))
    return out


def lineage_finders(q):
    """finders() of file q's class and its superclasses (the nearest's first)."""
    out = {}
    for fq in reversed(lineage_fq(q)):
        out.update(finders(decl[fq]) if fq in decl else {})
    return out


def id_param_looks(q, c, args, i, ka):
    """(id, type) of new C(.., v, .., R.id.x, ..) (v the i-th argument): the constructor's lookups on its View parameter
    by its int parameter that the caller hands R.id.x (v.findViewById(rootId)); c: a class nested in file q."""
    out, s = [], texts[q]
    ids = {j: x and named(x.group(1), x.group(2), 'id', ka) for j, x in enumerate(re.fullmatch(NAME_REF, a) for a in args)}
    for v, b in constructor_params(q, len(args), i, c) if any(ids.values()) else ():
        k = s.find(b)
        ps = re.match(r'[^{]*', s[s.rfind('(', 0, s.rfind(')', 0, k)):k]).group(0)
        ps = [x.strip() for x in ps.strip('( \n').rsplit(')', 1)[0].split(',')]
        for j, vid in ids.items():
            a = vid and j < len(ps) and re.fullmatch(r'(?:final\s+)?(?:@\w+\s+)*int\s+(\w+)', ps[j])
            for r in re.finditer(r'(?:\(\s*([\w.]*[A-Z][\w.]*)\s*\)[ \t]*)?(?:this\s*\.\s*)?\b%s\s*\.\s*findViewById\(\s*%s\s*\)'
                                 % (re.escape(v), a.group(1)), b) if a else ():
                t = None if chained(b, r.end()) else looked_type(s, k + r.start(), r.group(1))
                out.append((vid, t and resolve(t, q)))
    id_groups.add(frozenset(vid for vid, _ in out))
    return out


id_groups = set()                        # the ids that one call hands a holder to look up on its view (id_param_looks)


def constructor_params(q, n, i, c=None):
    """(the i-th parameter's name, the body) of each constructor of file q's class (or of class c nested in it) with n
    parameters, the i-th a View or layout class (as params_at's)."""
    s, c = texts[q], c or os.path.basename(q).rsplit('.', 1)[0]
    out = []
    for dm in re.finditer(r'(?m)^[ \t]*(?:(?:public|protected|private)\s+)?%s\s*\(' % re.escape(c), s):
        e = call_end(s, dm.end() - 1)
        ps = s[dm.end():e].split(',')
        b = re.match(r'\s*(?:throws\s[\w.,\s]*)?\{', s[e + 1:])
        if len(ps) != n or not b:
            continue
        pm = re.match(VIEW_PARAM, ps[i])
        if pm:
            a0 = e + 1 + b.end() - 1
            out.append((pm.group(1) or pm.group(2), s[a0:block_end(s, a0)]))
    return out


def finders(q, memo={}):
    """The methods of file q that look up the id they are given first (m(int id, ..) { .. findViewById(id) or another
    of them (id) .. }), each with the type it takes the view as (a cast or a declared variable), else None."""
    if q not in memo:
        s, memo[q] = texts[q], {}
        ms = [(m.group(1), m.group(2), m.end() - 1) for m in re.finditer(r'\b(\w+)\s*\(\s*(?:@\w+\s+)*(?:final\s+)?int\s+(\w+)\s*[,)][^;{]*\{', s)]
        for _ in range(3):
            for name, a, b in ms:
                c = re.search(r'(?:\(\s*([\w.]*[A-Z][\w.]*)\s*\)[ \t]*)?(?:[\w.]+\s*\.\s*)?(?:findViewById|%s)\(\s*%s\s*[,)]'
                              % ('|'.join(memo[q]) or 'findViewById', a), s[b:block_end(s, b)])
                t = c and looked_type(s, b + c.start(), c.group(1))
                t = t if t and re.search('[a-z]', t) else None   # (not a type variable: <V extends View> V)
                if c and name not in memo[q]:
                    memo[q][name] = t and resolve(t, q)
    return memo[q]


def block_end(s, i):
    """The index of the '}' that closes the '{' at s[i]."""
    depth = 0
    for j in range(i, len(s)):
        depth += {'{': 1, '}': -1}.get(s[j], 0)
        if depth == 0:
            return j
    return len(s)


REMOTE_TYPE = {'setTextViewText': 'TextView', 'setTextColor': 'TextView', 'setTextViewTextSize': 'TextView',
               'setImageViewResource': 'ImageView', 'setImageViewBitmap': 'ImageView', 'setImageViewUri': 'ImageView',
               'setProgressBar': 'ProgressBar', 'setChronometer': 'Chronometer'}
looked = collections.defaultdict(list)   # layout -> [(id, type, file, tied to an inflate of the layout)]
row_box = set()                          # (layout, id) of fragment containers in list rows
def ctor_looks(p, s, names, kotlin=True):
    """(v, id, type) of the lookups that a constructor makes on its View parameter where file p hands it a view v named
    in names (new C(.., v, ..); in a Kotlin file, unless kotlin is False, also C(v!!, ..))."""
    out = []
    for m in re.finditer(r'(?:\bnew\s+|(?<![\w.])(?=[A-Z]))([A-Z][\w.]*)\s*\(' if kotlin and p.endswith('.kt') else r'\bnew\s+([A-Z][\w.]*)\s*\(', s):
        args = [re.sub(r'^this\s*\.\s*|\s*!!$', '', a) for a in top_args(s, m.end() - 1)]
        q = any(a in names for a in args) and decl.get(resolve(m.group(1), p))
        for i, a in enumerate(args) if q else ():
            for v, b in constructor_params(q, len(args), i) if a in names else ():
                out += [(a, vid, t and resolve(t, q)) for vid, t in param_looks(texts[q], v, b, import_as(texts[q]), 1, True)]
    return out


def import_as(s):
    """A Kotlin file's import aliases: alias -> class."""
    return dict((b, a) for a, b in re.findall(r'^\s*import\s+[\w.]+\.(\w+)\s+as\s+(\w+)', s, re.M))


# the layouts a class takes as its own views: setContentView(L), inflate(L, this[, true]), or a getXxxLayoutXxx()
# that returns L (a base class sets it); its plain findViewById(id) (and its subclasses') look up L's views
self_sets = {}                           # file -> [(where, layout)]
for p, s in texts.items():
    if '/databinding/' in p:
        continue
    got, ka = [], import_as(s)
    for m in re.finditer(r'(?<![\w$])(?:(this\s*\.\s*)|(?<![.\w]))(setContentView)\(|\binflate\(', s):
        e = call_end(s, m.end() - 1)
        args = s[m.end():e]
        if m.group(2) is None and not re.search(r',\s*this\s*(?:,\s*true\s*)?$', args):
            continue
        lay = next((x for x in (named(r.group(1), r.group(2), 'layout', ka) for r in re.finditer(NAME_REF, args)) if x), None)
        if lay:
            got.append((m.start(), lay))
    for m in re.finditer(r'(?:\bint|\bfun)\s+get\w*Layout\w*\s*\(\s*\)', s):
        body = s[m.end():m.end() + 900]
        nxt = re.search(r'\b(?:int|void|boolean|fun|String)\s+\w+\s*\(', body)
        r = re.search(r'(?:\breturn\s+|^\s*(?::\s*Int\s*)?=\s*)' + NAME_REF + r'\s*;?', body[:nxt.start() if nxt else len(body)])
        lay = r and named(r.group(1), r.group(2), 'layout', ka)
        if lay:
            got.append((m.start(), lay))
    if got:
        self_sets[p] = sorted(got)


# a fragment whose onCreateView makes its view of a class that inflates L into itself (new C(..), Kotlin C(..)): L is its
# own too (and its subclasses')
created = {}                             # file -> the layout its onCreateView inflates and returns (its onViewCreated's view)
made_view = {}                           # file -> the layout an overridden create..View() returns inflated (its callbacks' view)
for p, s in texts.items():
    m = p not in self_sets and '/databinding/' not in p and re.search(r'\bView\??\s+onCreateView\s*\(|\bfun\s+onCreateView\s*\(', s)
    b = m and re.match(r'[^=;{]*\{', s[call_end(s, m.end() - 1) + 1:])   # (a body, not "= expression")
    a0 = call_end(s, m.end() - 1) + b.end() if b else -1
    r = a0 > 0 and re.search(r'\breturn\s+(\w+)\s*;?\s*\}?\s*$', s[a0:block_end(s, a0)].rstrip('}'))
    v = r and re.search(r'\b%s\s*(?::\s*[\w.?]+\s*)?=\s*[^;=]*?\binflate\(\s*%s' % (r.group(1), NAME_REF), s[a0:block_end(s, a0)])
    if v and named(v.group(1), v.group(2), 'layout', import_as(s)):
        created[p] = named(v.group(1), v.group(2), 'layout', import_as(s))
    for c in re.finditer(r'(?:@Override\s+(?:public\s+|protected\s+)?|override\s+fun\s+)View\??\s+(create\w*View)\s*\(|'
                         r'override\s+fun\s+(create\w*View)\s*\(', s) if p not in self_sets and '/databinding/' not in p else ():
        b = re.match(r'[^=;{]*\{', s[call_end(s, c.end() - 1) + 1:])   # an overridden createXxxView() that returns
        a1 = call_end(s, c.end() - 1) + b.end() if b else -1             # inflate(L, ..) itself: what its callbacks are handed
        r = a1 > 0 and re.search(r'\breturn\s+[^;]*?\binflate\(\s*%s[^;]*;?\s*$' % NAME_REF, s[a1:block_end(s, a1)])
        if r and named(r.group(1), r.group(2), 'layout', import_as(s)):
            made_view[p] = named(r.group(1), r.group(2), 'layout', import_as(s))
    made = set()
    for c in re.findall(r'(?:\bnew\s+|(?<![\w.]))([A-Z]\w*)\s*\(', s[a0:block_end(s, a0)]) if a0 > 0 else ():
        x = {y for _, y in self_sets.get(decl.get(resolve(c, p)), [])}
        made |= x if len(x) == 1 and is_group(resolve(c, p)) else set()
    if len(made) == 1:
        self_sets[p] = [(m.start(), made.pop())]


def own_layout(p, at):
    """The layout the class in file p takes as its own views at s[at]: the one set last before, the file's only
    one, else its superclass's only one."""
    c = self_sets.get(p, [])
    before = [x for x in c if x[0] < at]
    if before:
        return before[-1][1]
    if len({x[1] for x in c}) == 1:
        return c[0][1]
    pkg = re.search(r'^\s*package\s+([\w.]+)', texts[p], re.M)
    fq = pkg and pkg.group(1) + '.' + os.path.basename(p).rsplit('.', 1)[0]
    for _ in range(8):
        fq = fq and super_of(fq)
        c = self_sets.get(decl.get(fq), []) if fq else None
        if c is None:
            return None
        if len({x[1] for x in c}) == 1:
            return c[0][1]
        if c:
            return None
    return None


namers = collections.defaultdict(set)   # layout -> files that inflate it or set it
for p, c in self_sets.items():
    for _, x in c:
        namers[x].add(p)
root_cast = collections.defaultdict(set)   # layout -> (type, file) of the casts of the view inflated from it
first_child = collections.defaultdict(set)   # layout -> (type, file) of the casts of its root's first child
param_memo = {}                          # (file, method) -> params_at(.., 1, 0) of it
FRAGMENT_ADD = r'\b(?:add|replace)\(\s*((?:[A-Za-z_]\w*\s*\.\s*)+)(\w+)\s*,'   # the holder may stand a line above
def call_layout(args):
    """The layout that a call's arguments name (R.layout.x or a holder's field), else the one its first or second
    argument gives as a pinned literal number."""
    lay = next((x for x in (named(r.group(1), r.group(2), 'layout') for r in re.finditer(NAME_REF, args)) if x), None)
    lit = re.match(r'\s*(?:[\w.()]+\s*,\s*)?' + LITNUM + r'\s*(?:,|$)', args)
    return lay or lit_name(lit and lit.group(1), 'layout')


for p, s in sorted(texts.items()):
    if '/databinding/' in p or not re.search(r'inflate\(|RemoteViews\(|setContentView\(|findViewById|beginTransaction\(', s):
        continue
    sets = []                            # (where, variable or None, layout, remote)
    for m in re.finditer(r'\b(inflate|inflate[A-Z]\w*|RemoteViews|setContentView)\(', s):
        args = s[m.end():call_end(s, m.end() - 1)]
        lay = call_layout(args)
        if lay:
            namers[lay].add(p)
            ls = s.rfind('\n', 0, m.start()) + 1
            while ls > 0 and (re.match(r'\s*\.', s[ls:m.start()]) or   # a chained call: "x = a\n    .inflate(L, ..)", or
                              re.search(r'[^=!<>]=[ \t]*$', s[s.rfind('\n', 0, ls - 1) + 1:ls - 1])):   # "val x =\n  a.inflate(L, ..)"
                ls = s.rfind('\n', 0, ls - 1) + 1
            v = re.search(r'(?:this\.)?(\w+)\s*(?::\s*[\w.?<>]+\s*)?=\s*[^=;]*$', s[ls:m.start()]) or \
                re.search(r'\bva[lr]\s+(\w+)\s*(?::\s*[\w.?<>]+\s*)?by\s+lazy\s*\{\s*$', s[max(0, ls - 200):ls])   # val v by lazy { inflate(..) }
            sets.append((m.start(), v and v.group(1), lay, m.group(1) == 'RemoteViews'))
            c = m.group(1) == 'inflate' and re.search(r',\s*(?:false|null)\s*$', args) and \
                re.search(r'\(\s*([\w.]*[A-Z][\w.]*)\s*\)\s*(?:[\w.]+(?:\([^;]*?\))?\s*\.\s*)*$', s[ls:m.start()])
            if c:                         # (T) inflater.inflate(L, parent, false): L's root is a T
                root_cast[lay].add((c.group(1), p))
            f = m.group(1) == 'inflate' and re.match(r'\s*\.\s*(?:findViewById|requireViewById)(?:<([\w.]+)\??>)?\(\s*'
                                                     + NAME_REF + r'\s*\)', s[call_end(s, m.end() - 1) + 1:])
            vid = f and named(f.group(2), f.group(3), 'id', import_as(s))
            if vid:                       # inflate(L, ..).findViewById(id): id is in L (the cast before the chain)
                c = re.search(r'\(\s*([\w.]*[A-Z][\w.]*)\s*\)\s*(?:[\w.]+(?:\([^;]*?\))?\s*\.\s*)*$', s[ls:m.start()])
                looked[lay].append((vid, f.group(1) or (c and c.group(1)) or looked_type(s, s.rfind('=', ls, m.start()) + 1, None), p, True))
                root_cast[lay].discard((c and c.group(1), p))
    for m in re.finditer(r'\b(\w+)\s*=\s*(?:this\s*\.\s*)?(\w+)\s*;', s) if sets else ():   # a = v; (v inflated from L): a holds it too
        c = [x for x in sets if x[1] == m.group(2) and x[0] < m.start()]
        if c and m.group(1) != m.group(2):
            sets.append((m.start(), m.group(1)) + max(c)[2:])
    one = {x for x in (named(r.group(1), r.group(2), 'layout', import_as(s)) for r in re.finditer(NAME_REF, s)) if x}
    if len(one) == 1:                    # a file that names one layout: its lookups are on that layout's views
        for m in re.finditer(r'(?:\(\s*([\w.]*[A-Z][\w.]*)\s*\)[ \t]*)?(?:\w+\s*\??\.\s*)?(?:findViewById|requireViewById)'
                             r'(?:<([\w.]+)\??>)?\(\s*' + NAME_REF + r'\s*\)', s):
            vid = named(m.group(3), m.group(4), 'id', import_as(s))
            if vid:
                looked[next(iter(one))].append((vid, looked_type(s, m.start(), m.group(2) or m.group(1)), p, False))
    for m in re.finditer(r'(?:\(\s*([\w.]*[A-Z][\w.]*)\s*\)[ \t]*)?(?:this\s*\.\s*|(?<![\w.?]))(?:findViewById|requireViewById)'
                         r'(?:<([\w.]+)\??>)?\(\s*(?:' + NAME_REF + r'|(21[34]\d{7}))\s*\)', s):
        vid = named(m.group(3), m.group(4), 'id', import_as(s)) if m.group(3) else \
            taken.get(int(m.group(5)), ('', None))[1] if taken.get(int(m.group(5)), ('',))[0] == 'id' else None   # a literal id
        lay = vid and own_layout(p, m.start())
        if lay:                          # tied where this file sets the layout itself (setContentView, getLayoutId):
            own = lay in {x[1] for x in self_sets.get(p, [])} or p not in self_sets   # (or a superclass's only one)
            looked[lay].append((vid, looked_type(s, m.start(), m.group(2) or m.group(1)), p, own))
    if not sets:
        for m in re.finditer(FRAGMENT_ADD, s):
            vid, lay = named(m.group(1), m.group(2), 'id', import_as(s)), own_layout(p, m.start())
            if vid and lay:                  # a fragment container: tied (a binding's layout gets it too)
                looked[lay].append((vid, 'FrameLayout', p, True))
        continue

    def last_set(at, var):
        """The layout set last before s[at] (to var, if given), and whether it is a RemoteViews; a var set only
        further down the file (a method written above the one that inflates) to one layout alone: that one."""
        c = [(w, lay, r) for w, v, lay, r in sets if w < at and (var is None or v == var)]
        if not c and var is not None and len({(lay, r) for w, v, lay, r in sets if v == var}) == 1:
            c = [(w, lay, r) for w, v, lay, r in sets if v == var]
        return c and max(c)[1:]

    def chain(at, var):
        """The layouts set to var in the branches of one if/else chain (} else .. { between the sets) that closes
        before s[at]: a lookup below the chain is on each of them."""
        c, k = sorted((w, lay) for w, v, lay, r in sets if w < at and v == var and not r), 0
        while k + 1 < len(c) and re.fullmatch(r';\s*\}\s*else\b[^;{}]*\{[^;{}]*', s[s.find(';', c[-2 - k][0]):c[-1 - k][0]]):
            k += 1
        return {lay for _, lay in c[-1 - k:]} if k and at > block_end(s, s.rfind('{', 0, c[-1][0])) else set()
    held, ka = {v for _, v, _, _ in sets if v}, import_as(s)
    for m in re.finditer(r'\(\s*([\w.]*[A-Z][\w.]*)\s*\)\s*(?:this\.)?(\w+)\s*[;)]|(?<![\w.])(\w+)\s+as\??\s+([\w.]*[A-Z][\w.]*)', s):
        var, t = (m.group(2), m.group(1)) if m.group(1) else (m.group(3), m.group(4))
        got = var in held and last_set(m.start(), var)
        if got and not got[1]:            # (T) view, the view inflated from L: L's root is a T
            root_cast[got[0]].add((t, p))
    for m in re.finditer(r'\(\s*([\w.]*[A-Z][\w.]*)\s*\)\s*(\w+)\s*\.\s*getChildAt\(\s*0\s*\)', s):
        got = m.group(2) in held and last_set(m.start(), m.group(2))
        if got and not got[1]:            # (T) view.getChildAt(0): L's first view is a T
            first_child[got[0]].add((m.group(1), p))
    for m in re.finditer(r'(?:\(\s*([\w.]*[A-Z][\w.]*)\s*\)[ \t]*)?\b(\w+)\s*\??\.\s*(\w+)(?:<([\w.]+)>)?\(\s*' + NAME_REF
                         + r'\s*[,)]', s):
        if m.group(2) not in held:
            continue
        vid, got = named(m.group(5), m.group(6), 'id', ka), last_set(m.start(2), m.group(2))
        if not vid or not got:
            continue
        lay, remote = got
        if m.group(3) in ('findViewById', 'requireViewById'):
            for x in {lay} | chain(m.start(2), m.group(2)):
                looked[x].append((vid, looked_type(s, m.start(), m.group(4) or m.group(1)), p, True))
        elif remote and m.group(3).startswith(('set', 'add', 'remove', 'show')) and m.group(3) != 'setTag':
            looked[lay].append((vid, REMOTE_TYPE.get(m.group(3), 'FrameLayout'), p, True))
    for m in re.finditer(r'(?:\(\s*([\w.]*[A-Z][\w.]*)\s*\)[ \t]*)?\b(\w+)\s*\??\.\s*findViewById\(\s*(21[34]\d{7})\s*\)', s):
        vid = lit_name(m.group(3), 'id')
        got = vid and m.group(2) in held and last_set(m.start(2), m.group(2))
        if got and not got[1]:           # v.findViewById(a literal id, pinned above): on L
            looked[got[0]].append((vid, looked_type(s, m.start(), m.group(1)), p, True))
    for m in re.finditer(r'(?<![\w.])(\w+)\s*\(((?:[^;{}()]|\(\s*[A-Z][\w.]*\s*\))*)\)\s*(?:;|\n)', s):   # m(.., v, ..) with v
        args = [re.sub(r'^(?:\(\s*[A-Z][\w.]*\s*\)\s*)?this\s*\.\s*|^\(\s*[A-Z][\w.]*\s*\)\s*', '', a.strip())   # inflated from L (or
                for a in m.group(2).split(',')]   # (T) v): m's lookups on that parameter
        for i, a in enumerate(args):
            got = a in held and last_set(m.start(), a)
            if got and not got[1]:
                for var, body in params_at(s, m.group(1), len(args), i):
                    for vid, t in param_looks(s, var, body, ka):
                        looked[got[0]].append((vid, t, p, True))
    made = None                          # x.m(v) with v inflated from L, on objects the file makes (new C()): C's m(View)
    for m in re.finditer(r'\.\s*(\w+)\(\s*(?:this\s*\.\s*)?(\w+)\s*\)', s):   # lookups on its parameter are on L
        got = m.group(2) in held and last_set(m.start(), m.group(2))
        if not got or got[1]:
            continue
        made = made if made is not None else {decl.get(resolve(c, p)) for c in set(re.findall(r'\bnew\s+([A-Z]\w*)\s*\(', s))} - {None, p}
        for q in made:
            if (q, m.group(1)) not in param_memo:
                param_memo[(q, m.group(1))] = params_at(texts[q], m.group(1), 1, 0, r'void|fun|[A-Z][\w.<>]*') \
                    if re.search(r'\b%s\s*\(' % m.group(1), texts[q]) else []
            for var, body in param_memo[(q, m.group(1))]:
                for vid, t in param_looks(texts[q], var, body, import_as(texts[q])):
                    looked[got[0]].append((vid, t, q, True))
    fw = re.search(r'\bView\s+findViewById\s*\(\s*int\s+(\w+)\s*\)\s*\{[^;]*(?:;[^;]*){0,3}?\breturn\s+(?:this\.)?(\w+)\s*\.\s*findViewById\(\s*\1\s*\)', s)
    got = fw and fw.group(2) in held and last_set(len(s), fw.group(2))
    if got and not got[1]:               # the class's own findViewById(id) { return v.findViewById(id) }: v's layout
        for r in re.finditer(r'(?:\(\s*([\w.]*[A-Z][\w.]*)\s*\)[ \t]*)?(?:this\s*\.\s*|(?<![\w.?]))findViewById\(\s*' + NAME_REF + r'\s*\)', s):
            vid = named(r.group(2), r.group(3), 'id', ka)
            if vid:
                looked[got[0]].append((vid, looked_type(s, r.start(), r.group(1)), p, True))
    for m in re.finditer(FRAGMENT_ADD, s):
        vid, got = named(m.group(1), m.group(2), 'id', ka), last_set(m.start(), None)
        lay = got[0] if got else vid and own_layout(p, m.start())   # none set before: the class's own layout
        if vid and lay:
            looked[lay].append((vid, 'FrameLayout', p, True))
            if got and re.search(r'\bonCreateViewHolder\s*\(', s):   # a list row's: it needs a height (a 0-high row is
                row_box.add((lay, vid))                           # recycled before the add runs)
    for m in re.finditer(r'\b(?:add|replace)\(\s*(\w+)\s*\.\s*getId\(\)\s*,', s):   # a container named by a field's id
        a = re.search(r'\b' + m.group(1) + r'\s*=\s*(?:\(\s*[\w.]+\s*\)\s*)?\w+\s*\.\s*findViewById\(\s*' + NAME_REF + r'\s*\)', s)
        vid, got = a and named(a.group(1), a.group(2), 'id', ka), a and last_set(a.start(), None)
        lay = got[0] if got else vid and own_layout(p, a.start())
        if vid and lay:
            looked[lay].append((vid, 'FrameLayout', p, True))



# a RemoteViews handed on with ids (f(.., rv, .., R.id.x, ..), rv = RemoteViews(pkg, L)): f sets those ids on L's views,
# each typed by the setters that f (a method of the file, or of the class or object that the call names) calls with it on
# its RemoteViews parameter, followed two calls on (setTextViewText: a TextView), else a FrameLayout (a tap area)
def remote_params(q, name):
    """(parameter names, body) of each method or constructor name of file q (a Kotlin class's primary constructor: the
    class's body)."""
    out, s = [], texts[q]
    kt = q.endswith('.kt')
    for dm in re.finditer((r'\b(?:fun|class)\s+' if kt else r'(?:\b[\w.<>\[\]]+\s+|^[ \t]*)') + re.escape(name) + r'\s*\(', s, re.M):
        e = call_end(s, dm.end() - 1)
        b = s.find('{', e)
        if b < 0 or ';' in s[e + 1:b] or not kt and '=' in s[e + 1:b]:
            continue
        ps = [re.sub(r'\s*=.*$', '', x, flags=re.S).strip() for x in top_args(s, dm.end() - 1)]
        names = [m and m.group(1) for m in (re.match(r'(?:@\w+\s+|(?:private|val|var|final)\s+)*(\w+)\s*:', x) or
                                            re.search(r'(\w+)$', x) for x in ps)]
        out.append((names, s[b:block_end(s, b)]))
    return out


def remote_types(q, name, n, ri, ii, depth=2):
    """The view types that name in file q (n parameters) gives its ii-th parameter (an id) through calls on its ri-th
    (a RemoteViews): a setter's (REMOTE_TYPE, else none), and those of the calls it hands both on to."""
    out = []
    for names, body in remote_params(q, name) if q else ():
        if len(names) != n:
            continue
        rv, vid = names[ri], names[ii]
        out += [REMOTE_TYPE.get(m.group(1), '') for m in re.finditer(r'\b%s\s*\??\.\s*(set\w+)\(\s*%s\s*[,)]' % (rv, vid), body)]
        for m in re.finditer(r'(?:\bnew\s+)?([A-Za-z_][\w.]*)\s*\(', body) if depth else ():
            args = top_args(body, m.end() - 1)
            if rv in args and vid in args:
                out += remote_types(remote_callee(q, m.group(1)), m.group(1).rsplit('.', 1)[-1], len(args), args.index(rv),
                                    args.index(vid), depth - 1)
    return out


def remote_callee(p, call):
    """The file of the method that call (f, X.f or a class X) in file p names."""
    q = call.rsplit('.', 1)
    return decl.get(resolve(q[0], p)) if len(q) == 2 else decl.get(resolve(call, p)) or p


for p, s in sorted(texts.items()):
    for m in re.finditer(r'\b(\w+)\s*=\s*(?:new\s+)?RemoteViews\(', s):
        lay = call_layout(s[m.end():call_end(s, m.end() - 1)])
        for c in re.finditer(r'(?:\bnew\s+)?([A-Za-z_][\w.]*)\s*\(', s) if lay else ():
            args = top_args(s, c.end() - 1)
            if m.group(1) not in args or c.group(1).endswith('RemoteViews'):
                continue
            for i, a in enumerate(args):
                r = re.fullmatch(NAME_REF, a)
                vid = r and named(r.group(1), r.group(2), 'id', import_as(s))
                if vid:
                    t = [x for x in remote_types(remote_callee(p, c.group(1)), c.group(1).rsplit('.', 1)[-1], len(args),
                                                 args.index(m.group(1)), i) if x]
                    looked[lay].append((vid, t[0] if t else 'FrameLayout', p, True))

def class_body(s, name):
    """The text of class name in s, from 'class name' to its closing brace (None if not there)."""
    m = re.search(r'\bclass\s+%s\b' % re.escape(name), s)
    i = m and s.find('{', m.end())
    if not m or i < 0:
        return None
    depth = 0
    for j in range(i, len(s)):
        depth += {'{': 1, '}': -1}.get(s[j], 0)
        if depth == 0:
            return s[m.start():j + 1]
    return s[m.start():]


# a row inflated from L and handed to a holder (new Holder(view, ...), or the inflate itself as its argument):
# the lookups in the holder class are on L's views
for p, s in sorted(texts.items()):
    if '/databinding/' in p or 'inflate(' not in s:
        continue
    for m in re.finditer(r'\binflate\(', s):
        e = call_end(s, m.end() - 1)
        lay = call_layout(s[m.end():e])
        if not lay:
            continue
        ls = s.rfind('\n', 0, m.start()) + 1
        h = re.search(r'\bnew\s+([\w.]+)\s*\([^;]*$', s[ls:m.start()]) or \
            re.search(r'(?<![\w.])([A-Z]\w*)\s*\(\s*(?:\w+(?:\([^()]*\))?\s*\.\s*)*$', s[max(0, m.start() - 300):m.start()]) \
            if p.endswith('.kt') else re.search(r'\bnew\s+([\w.]+)\s*\([^;]*$', s[ls:m.start()])   # Kotlin: Holder(inflate(..))
        if not h:
            v = re.search(r'(\w+)\s*(?::\s*[\w.?<>]+\s*)?=\s*[^=;]*$', s[ls:m.start()])
            nxt = s.find('inflate(', e)
            h = v and re.search(r'(?:\bnew\s+|(?<![\w.]))([A-Z][\w.]*)\s*\(\s*(?:[^;()]*,\s*)?%s\s*[,)]' % v.group(1),
                                s[e:nxt if nxt > 0 else e + 1500][:1500])
        if not h:
            continue
        name, q = h.group(1).rsplit('.', 1)[-1], p
        body = class_body(s, name)
        if body is None:
            q = decl.get(resolve(h.group(1), p))
            body = q and class_body(texts[q], name)
        if not body:
            continue                     # no holder class here
        own = re.search(r'\binflate\(|setContentView\(', body)   # one that inflates views of its own: only the
        params = own and set(re.findall(r'\b%s\s*\([^)]*?\bView\s+(\w+)' % name, body))   # lookups on its View parameter
        for r in re.finditer(r'(?:\(\s*([\w.]*[A-Z][\w.]*)\s*\)[ \t]*)?(?:([\w.]+)\s*\??\.\s*)?(?:findViewById|requireViewById)'
                             r'(?:<([\w.]+)\??>)?\(\s*(?:' + NAME_REF + r'|' + LITNUM + r')\s*\)', body):
            if own and r.group(2) not in params:
                continue
            vid = named(r.group(4), r.group(5), 'id', import_as(texts[q])) if r.group(4) else lit_name(r.group(6), 'id')
            if vid:
                looked[lay].append((vid, looked_type(body, r.start(), r.group(3) or r.group(1)), q, True))

# layouts held in fields (F = R.layout.L) and inflated through a variable (v = inflate(x, ..)): the lookups on v
# within "if (x == F ..) {..}" below are on L
for p, s in texts.items():
    if 'inflate(' not in s or '/databinding/' in p:
        continue
    ka = import_as(s)
    fields = {f: named(a, n, 'layout', ka) for f, a, n in re.findall(r'(?<![\w.])(?:this\s*\.\s*)?(\w+)\s*=\s*' + NAME_REF + r'\s*;', s)}
    for m in re.finditer(r'(?:this\s*\.\s*)?(\w+)\s*=\s*[\w.]*?\binflate\(\s*(\w+)\s*,', s) if any(fields.values()) else ():
        for c in re.finditer(r'\bif\s*\(\s*%s\s*==\s*(?:this\s*\.\s*)?(\w+)\b[^{;]*\{' % m.group(2), s[m.end():m.end() + 3000]):
            a0 = m.end() + c.end() - 1
            for r in re.finditer(LOOK, s[a0:block_end(s, a0)]) if fields.get(c.group(1)) else ():
                vid = r.group(2) == m.group(1) and named(r.group(4), r.group(5), 'id', ka)
                if vid:
                    looked[fields[c.group(1)]].append((vid, looked_type(s, a0 + r.start(), r.group(3) or r.group(1)), p, True))

# a class handed the activity (new X(this, ..) in a class that takes L as its own views): X's lookups on an
# activity it keeps (a field or parameter typed ...Activity: activity.findViewById(id)) are on L's views
on_activity = {}                         # file -> [(id, type)] looked up on an activity it is handed
for q, s in texts.items():
    if '/databinding/' in q or 'Activity' not in s or 'findViewById' not in s:
        continue
    ka, got = import_as(s), []
    for m in re.finditer(LOOK, s):
        r = re.escape(m.group(2))
        if re.search(r'\b\w*Activity\s+%s\s*[;=,)]|\b%s\s*:\s*\w*Activity\b' % (r, r), s):
            vid = named(m.group(4), m.group(5), 'id', ka)
            if vid:
                got.append((vid, looked_type(s, m.start(), m.group(3) or m.group(1))))
    if got:
        on_activity[q] = got
for p, s in sorted(texts.items()):
    if '/databinding/' in p or 'this' not in s:
        continue
    for m in re.finditer(r'(?:\bnew\s+|(?<![\w.])(?=[A-Z]))([\w.]+)\s*\(\s*this\s*[,)]', s):
        q = decl.get(resolve(m.group(1), p))
        lay = q in on_activity and own_layout(p, m.start())
        if lay:
            for vid, t in on_activity[q]:
                looked[lay].append((vid, t, q, True))

# a class that sets no layout and keeps an activity of a class that sets L (a field typed so): the fragment containers
# it fills (add/replace(id, ..), or new X(.., id, ..) where X's constructor keeps that argument for its add/replace)
# and its lookups on that field are L's views
box_arg = {}                             # class -> index of the constructor's argument that X adds fragments into
for q, s in texts.items():
    for f in re.findall(r'\b(?:add|replace)\(\s*(?:this\.)?(\w+)\s*,', s) if 'beginTransaction' in s else ():
        c = os.path.basename(q).rsplit('.', 1)[0]
        k = re.search(r'\b%s\s*\(([^)]*)\)\s*\{' % c, s)
        ps = k and [x.split()[-1] for x in k.group(1).split(',') if x.strip()]
        a = re.search(r'this\.%s\s*=\s*(\w+)\s*;' % f, s)
        n = a.group(1) if a else f
        if ps and n in ps and re.search(r'\bint\s+%s\b' % n, k.group(1)):
            box_arg[c] = ps.index(n)
for p, s in sorted(texts.items()):
    if p in self_sets or '/databinding/' in p:
        continue
    ka = import_as(s)
    for m in re.finditer(r'^[ \t]*(?:(?:private|protected|public|final)\s+)+([A-Z]\w*Activity\w*)\s+(\w+)\s*;', s, re.M):
        a = decl.get(resolve(m.group(1), p))
        lay = a in self_sets and own_layout(a, len(texts[a]))
        if not lay:
            continue
        for r in re.finditer(FRAGMENT_ADD, s):
            vid = named(r.group(1), r.group(2), 'id', ka)
            if vid:
                looked[lay].append((vid, 'FrameLayout', p, True))
        for r in re.finditer(r'\bnew\s+(\w+)\s*\(([^;]*?)\)\s*;', s):
            i, args = box_arg.get(r.group(1)), r.group(2).split(',')
            x = i is not None and i < len(args) and re.fullmatch(r'\s*' + NAME_REF + r'\s*', args[i])
            vid = x and named(x.group(1), x.group(2), 'id', ka)
            if vid:
                looked[lay].append((vid, 'FrameLayout', p, True))
        for r in re.finditer(LOOK, s):
            vid = r.group(2) == m.group(2) and named(r.group(4), r.group(5), 'id', ka)
            if vid:
                looked[lay].append((vid, looked_type(s, r.start(), r.group(3) or r.group(1)), p, True))

# an overridden callback handed the class's view (@Override void initView(.., View v), onViewCreated(View v, ..),
# override fun setup..(v: View)): its lookups on v are on the class's own layout (and on each subclass's own one, below,
# where a lookup that its method does not type takes the type of what it is set to in the whole class: a field of it)
handed = collections.defaultdict(list)   # file -> [(id, type)] of those lookups
for p, s in texts.items():
    if '/databinding/' in p or 'verride' not in s:   # (lookups may go through a holder: finders)
        continue
    ka = import_as(s)
    for dm in re.finditer(r'(?:@Override\s+(?:public\s+|protected\s+)?(?:final\s+)?void|override\s+fun)\s+'
                          r'(onViewCreated|init\w*|set[uU]p\w*)\s*\(', s):
        lay = own_layout(p, dm.start()) or dm.group(1) == 'onViewCreated' and created.get(p) or made_view.get(p)   # (what onCreateView returns)
        n = len(s[dm.end():call_end(s, dm.end() - 1)].split(','))
        for i in range(n if dm.group(1) != 'onViewCreated' else 1) if lay else ():   # (onViewCreated: its first)
            for var, body in params_at(s, dm.group(1), n, i):
                for (vid, t), (_, tw) in zip(param_looks(s, var, body, ka), param_looks(s, var, body, ka, whole=True)):
                    looked[lay].append((vid, t, p, lay in {x[1] for x in self_sets.get(p, [])} or lay in (created.get(p), made_view.get(p))))
                    handed[p].append((vid, t or tw))

# a base class that inflates what its getter gives (v = inflate(getLayoutResId(), ..)) and looks views up on v, or a
# subclass's v = super.onCreateView(..) (or super.onCreateViewHolder(..) into a View): those lookups are on the layout
# each (sub)class's getter returns, as are the lookups that each override of a method m (down to the subclass) makes
# on its View parameter where the base hands v to m (findRecyclerView(v), onPostInflate(v)), and the id that the
# nearest override of getXxxId() returns where the base looks up v.findViewById(getXxxId()); a view
# whose getRefreshableView() is cast to T while the view is cast to an abstract Base: the class "C extends Base<T>"
via_getter = collections.defaultdict(list)   # file -> [(id, type)]
getter_ids = collections.defaultdict(list)   # file -> [(getXxxId, type)] of v.findViewById(getXxxId())
getter_handed = collections.defaultdict(set)   # file -> (method, index, count) of the calls m(.., v, ..) it hands v to
refresh_as = {}                          # (file, id) -> the pull-to-refresh class whose refreshable view the code casts
made_as = {}                             # (Base, T) -> the one class that extends Base<T>
refresh_field = {}                       # field -> (file, Base, T, id) where field = (T) v.getRefreshableView()
for q, s in texts.items():
    for m in re.finditer(r'\bclass\s+(\w+)(?:<[^>{]*>)?\s+extends\s+([\w.]+)\s*<\s*([\w.]+)\s*>', s):
        k = (m.group(2).rsplit('.', 1)[-1], m.group(3).rsplit('.', 1)[-1])
        made_as[k] = None if k in made_as else resolve(m.group(1), q)
for p, s in texts.items():
    if '/databinding/' in p or not re.search(r'findViewById|inflate\(|super\s*\.', s):
        continue
    ka = import_as(s)
    vs = set(re.findall(r'(?:this\.)?(\w+)\s*(?::\s*[\w.?<>]+\s*)?=\s*(?:[^;=\n]|\n\s*(?=\.))*?\binflate\(\s*get\w*Layout\w*\(\s*\)', s)) | \
        set(re.findall(r'(\w+)\s*(?::\s*[\w.?<>]+\s*)?=\s*super\s*\.\s*onCreateView\(', s)) | \
        {v for v in re.findall(r'(?:this\.)?(\w+)\s*=\s*super\s*\.\s*(?:on[cC]|c)reate\w*View\w*\(', s)   # (super.onCreateViewHolder(..))
         if re.search(r'(?<![\w.])View\s+%s\s*[;=]' % v, s)}
    for m in re.finditer(r'(?<![\w.])(\w+)\s*\(([^;{}()]*)\)\s*(?:;|\n)', s) if vs else ():   # m(.., v, ..): its overrides' lookups
        args = [re.sub(r'^this\s*\.\s*', '', a.strip()) for a in m.group(2).split(',')]
        for i in (i for i, a in enumerate(args) if a in vs):
            getter_handed[p].add((m.group(1), i, len(args)))
    via_getter[p] += [(vid, t) for _, vid, t in ctor_looks(p, s, vs, False)]   # new C(.., v, ..): its constructor's lookups on v
    for m in re.finditer(LOOK, s):
        if m.group(2) in vs:
            vid = named(m.group(4), m.group(5), 'id', ka)
            if vid:
                via_getter[p].append((vid, None if chained(s, m.end()) and not m.group(3) else
                                      looked_type(s, m.start(), m.group(3) or m.group(1))))
    ids = {g: named(a, n, 'id', ka) for g, a, n in re.findall(r'\bint\s+(get\w*Id)\s*\(\s*\)\s*\{[^{}]*?\breturn\s+%s\s*;\s*\}' % NAME_REF, s)}
    for m in re.finditer(r'(?:\(\s*([\w.]*[A-Z][\w.]*)\s*\)[ \t]*)?\b(\w+)\s*\.\s*findViewById\(\s*(get\w*Id)\(\s*\)\s*\)', s) if vs else ():
        if m.group(2) in vs and ids.get(m.group(3)):   # findViewById(getXxxId()), int getXxxId() { return R.id.x; }: x
            via_getter[p].append((ids[m.group(3)], looked_type(s, m.start(), m.group(1))))
        if m.group(2) in vs:              # (and the id that a subclass's getXxxId() returns, for its layout)
            getter_ids[p].append((m.group(3), looked_type(s, m.start(), m.group(1))))
    if 'getRefreshableView' in s:
        for m in re.finditer(r'\(\s*([\w.]+)\s*\)\s*(?:this\.)?(\w+)\s*\.\s*getRefreshableView\(\)', s):
            a = re.search(r'\b%s\s*=\s*\(\s*([\w.]+)\s*\)\s*[\w.]*?findViewById\(\s*%s\s*\)' % (re.escape(m.group(2)), NAME_REF), s)
            c = a and made_as.get((a.group(1).rsplit('.', 1)[-1], m.group(1).rsplit('.', 1)[-1]))
            vid = a and named(a.group(2), a.group(3), 'id', ka)
            if c and vid:
                refresh_as[(p, vid)] = c
                f = re.search(r'(?:this\.)?(\w+)\s*=\s*$', s[s.rfind('\n', 0, m.start()) + 1:m.start()])
                if f:                    # held in a field: f = (T) v.getRefreshableView()
                    refresh_field[f.group(1)] = (p, a.group(1).rsplit('.', 1)[-1], resolve(m.group(1), p), vid)


def getter_id(q, g):
    """The id that file q's own int g() returns (return R.id.x), else None."""
    r = re.search(r'\bint\s+%s\s*\(\s*\)\s*\{[^{}]*?\breturn\s+%s\s*;\s*\}|\bfun\s+%s\s*\(\s*\)\s*(?::\s*Int\s*)?'
                  r'(?:=\s*|\{\s*return\s+)%s' % (g, NAME_REF, g, NAME_REF), texts[q])
    return r and named(r.group(1) or r.group(3), r.group(2) or r.group(4), 'id', import_as(texts[q]))


for p in sorted(set(self_sets) | set(via_getter)):   # (a subclass that sets no layout: its superclass's one)
    lay = own_layout(p, len(texts[p]))
    pkg = re.search(r'^\s*package\s+([\w.]+)', texts[p], re.M)
    fq, q, line = pkg and pkg.group(1) + '.' + os.path.basename(p).rsplit('.', 1)[0], p, []
    for _ in range(8):
        if not lay or not q:
            break
        line.append(q)
        for vid, t in via_getter.get(q, []) + handed.get(q, []) * (q != p):
            looked[lay].append((vid, t, q, True))
        for g, t in getter_ids.get(q, ()):   # v.findViewById(getXxxId()): the id that the nearest getXxxId() returns
            vid = next((x for x in (getter_id(r, g) for r in line) if x), None)
            if vid:
                looked[lay].append((vid, t, q, True))
        for name, i, n in getter_handed.get(q, ()):   # m(v): the lookups of m (each override down to p) on its View parameter
            for r in line:
                for var, body in params_at(texts[r], name, n, i, r'void|fun|[A-Z][\w.<>]*'):
                    for vid, t in param_looks(texts[r], var, body, import_as(texts[r])):
                        looked[lay].append((vid, t, r, True))
        fq = super_of(fq)
        q = fq and decl.get(fq)

# a class that takes L as its own (getLayoutId() { return L }) and hands out ids through int getters of its own
# (int wechatID() { return R.id.x; }, as a share panel's provider gives the dialog that shows L): x is a view of L
for p, got in self_sets.items():
    for g, a, n in re.findall(r'\bint\s+(\w+I[dD])\s*\(\s*\)\s*\{[^{}]*?\breturn\s+%s\s*;\s*\}' % NAME_REF, texts[p]):
        vid = named(a, n, 'id', import_as(texts[p]))
        if vid and len({x[1] for x in got}) == 1:
            looked[got[0][1]].append((vid, None, p, True))

# a subclass that casts such a field to a narrower T2 ((T2) field): for its own layout, the class on Base's line
# that makes a T2 (new X(..), X a T2), where one does
refresh_lay, kids_of = {}, None          # (layout, id) -> that class; superclass -> [(file, subclass)]
for q, s in texts.items() if refresh_field else ():
    for m in re.finditer(r'\(\s*([\w.]+)\s*\)\s*(?:this\.)?(%s)\b' % '|'.join(map(re.escape, refresh_field)), s):
        p, base, t, vid = refresh_field[m.group(2)]
        t2, lay = resolve(m.group(1), q), own_layout(q, len(s))
        if not lay or t2 == t or t.rsplit('.', 1)[-1] not in lineage(t2) or lineage_fq(p)[0] not in lineage_fq(q)[1:]:
            continue
        if kids_of is None:
            kids_of = collections.defaultdict(list)
            for r, x in texts.items():
                for k in re.finditer(r'\bclass\s+([\w$]+)(?:<[^>{]*>)?\s+extends\s+([\w.]+)', x):
                    kids_of[k.group(2).rsplit('.', 1)[-1]].append((r, k.group(1)))
        line, todo = [], [base]
        while todo:
            for r, k in kids_of.get(todo.pop(), ()):
                if (r, k) not in line:
                    line.append((r, k))
                    todo.append(k)
        c = {resolve(k, r) for r, k in line if any(t2.rsplit('.', 1)[-1] in lineage(resolve(x, r))
                                                  for x in re.findall(r'\bnew\s+([\w$.]+)\s*\(', texts[r]))}
        if len(c) == 1:
            refresh_lay[(lay, vid)] = c.pop()

def finder_calls():
    """A finder method (T f(int id) { return [(T)] x.findViewById(id); }) of a class or its superclasses, called
    unqualified (f(R.id.a)) in a file that sets x = inflate(L, ..): a lookup on L (BaseFragment.findView on rootView); a
    method handed the inflated view itself (m(inflate(L, ..))): its lookups on that parameter are on L."""
    own = {}
    for q, s in texts.items():
        if 'findViewById' in s and '/databinding/' not in q:
            own[q] = {}
            for m in re.finditer(r'\b(\w+)\s*\(\s*(?:@\w+\s+)*(?:final\s+)?int\s+(\w+)\s*\)\s*\{', s):
                r = re.search(r'\breturn\s+(?:\(\s*\w+\s*\)\s*)?(?:this\s*\.\s*)?(\w+)\s*\.\s*findViewById\(\s*%s\s*\)' % m.group(2),
                              s[m.end():m.end() + 1500])
                if r and m.end() + r.start() < block_end(s, m.end() - 1):
                    own[q][m.group(1)] = r.group(1)
    for p, s in texts.items():
        if '/databinding/' in p or 'inflate(' not in s:
            continue
        ka, fs = import_as(s), {}
        for fq in reversed(lineage_fq(p)):
            fs.update(own.get(decl.get(fq), {}))
        sets = [(m.start(), m.group(1), call_layout(s[m.end():call_end(s, m.end() - 1)]))
                for m in re.finditer(r'(?:this\s*\.\s*)?(\w+)\s*=\s*[\w.]*?\binflate\(', s)]
        for m in re.finditer(r'(?:\(\s*([\w.]*[A-Z][\w.]*)\s*\)[ \t]*)?(?:this\s*\.\s*|(?<![\w.]))(%s)\(\s*%s\s*\)'
                             % ('|'.join(map(re.escape, fs)), NAME_REF), s) if fs else ():
            vid = named(m.group(3), m.group(4), 'id', ka)
            c = [(w, lay) for w, v, lay in sets if v == fs[m.group(2)] and lay]
            lay = ([x for x in c if x[0] < m.start()] or c or [(0, None)])[-1][1]
            if vid and lay:
                looked[lay].append((vid, None if chained(s, m.end()) else looked_type(s, m.start(), m.group(1)), p, True))
        for m in re.finditer(r'(?<![\w.])(\w+)\s*\(\s*[\w.]*?\binflate\(', s):
            args = top_args(s, s.index('(', m.end(1)))
            lay = len(args) == 1 and 'inflate(' in args[0] and call_layout(args[0].partition('inflate(')[2])
            for v, b in params_at(s, m.group(1), 1, 0, r'void|fun|[A-Z][\w.<>]*') if lay else ():
                for vid, t in param_looks(s, v, b, ka):
                    looked[lay].append((vid, t, p, True))


finder_calls()
injected = set()                         # (id, file) of the views injected by annotation
# views injected by annotation (@InjectView(id = R.id.x) T field): the class's own layout, else the one it inflates
for p, s in texts.items():
    if '@InjectView' not in s:
        continue
    one = {x for x in (named(r.group(1), r.group(2), 'layout') for r in re.finditer(NAME_REF, s)) if x}
    for m in re.finditer(r'@InjectView\(\s*(?:id\s*=\s*)?' + NAME_REF + r'[^)]*\)\s*(?:(?:private|public|protected|final)\s+)*([\w.]+)', s):
        vid = named(m.group(1), m.group(2), 'id', import_as(s))
        lay = vid and (own_layout(p, m.start()) or (len(one) == 1 and next(iter(one))))
        if lay:
            looked[lay].append((vid, m.group(3), p, True))
            injected.add((vid, p))

# a layout whose binding takes the root itself as one of its views (X x = (X) rootView): the root carries an id,
# the one named like that field, else one looked up on the layout with the root's type, else the one id that a
# file naming only that layout compares getId() with
camel = collections.defaultdict(list)
for n in sorted(set(uses['id']) | {a[1] for a in alias.values() if a[0] == 'id'}):   # sorted: the same output each run
    camel[re.sub(r'_([a-z0-9])', lambda x: x.group(1).upper(), n)].append(n)
compared = collections.defaultdict(set)  # layout -> ids compared with getId() in files that name only it
for p, s in texts.items():
    if 'getId()' not in s or '/databinding/' in p:
        continue
    one = {x for x in (named(r.group(1), r.group(2), 'layout') for r in re.finditer(NAME_REF, s)) if x}
    if len(one) == 1:
        for r in re.finditer(r'getId\(\)\s*==\s*' + NAME_REF + r'|\bcase\s+' + NAME_REF + r'\s*:', s):
            vid = named(r.group(1), r.group(2), 'id') if r.group(1) else named(r.group(3), r.group(4), 'id')
            if vid:
                compared[next(iter(one))].add(vid)


# a <merge> layout that some file inflates with no parent to merge into (inflate(L, null), inflate(L, parent, false)):
# no <merge> (it could not be inflated so) but a FrameLayout holding its views (a merge binding's bind() finds them
# one level down all the same: findChildViewById searches each child's views)
for lay, d in layouts.items():
    for p in {q for q, _, _ in uses['layout'].get(lay, ())} if d['merge'] and not d['tag'] else ():   # (a view binding's)
        for m in re.finditer(r'\binflate\(\s*(?:[\w.()]+\s*,\s*)?((?:[A-Za-z_]\w*\s*\.\s*)+)(\w+)\s*,\s*([^,()]+?)\s*(?:,\s*(\w+)\s*)?\)', texts[p]):
            if (m.group(3) == 'null' or m.group(4) == 'false') and named(m.group(1), m.group(2), 'layout', import_as(texts[p])) == lay:
                d['merge'], d['root'] = False, 'android.widget.FrameLayout'

# a binding that no code outside the binding classes names gives way where the code's own (tied) lookups on its
# layout type one of its views otherwise, or look up views that its root (a leaf or a list) cannot hold (two layouts
# under one name): the layout is built from the lookups
named_bindings = set()
for p, s in texts.items():
    if '/databinding/' not in p and 'Binding' in s:
        named_bindings.update(re.findall(r'\b(\w+Binding)\b', s))
for b, lay in binding_layout.items():
    kept = {v[0]: v[1] for v in layouts.get(lay, {}).get('views', ())}
    if b in named_bindings or lay not in bound:
        continue
    d = layouts[lay]
    leaf = not d['merge'] and (not is_group(d['root']) or any(n.endswith(('RecyclerView', 'ListView', 'GridView')) for n in lineage(d['root'])))
    for vid, t, p, tied in looked.get(lay, []):
        hold = tied and leaf and vid not in kept and vid not in camel.get(d.get('root_field') or '', ()) and \
            not compared.get(lay, set()) - {x[0] for x in looked.get(lay, [])}   # (an id compared, not looked up: the root's)
        t = tied and vid in kept and t and resolve(t, p)
        if hold or t and t.rsplit('.', 1)[-1] not in ('View', 'ViewGroup') and t.rsplit('.', 1)[-1] not in lineage(kept[vid]) \
                and kept[vid].rsplit('.', 1)[-1] not in lineage(t):
            layouts[lay] = dict(root='android.widget.FrameLayout', merge=False, views=[], tag=None)
            bound.discard(lay)
            break
for lay, d in layouts.items():
    if not d.get('root_field'):
        continue
    ids = sorted((n for n in camel.get(d['root_field'], []) if n not in {v[0] for v in d['views']}),
                 key=lambda n: (n not in {x[0] for x in looked.get(lay, [])}, n))   # one the code looks up first
    if not ids:                          # a lookup of a type on the root's line (a narrower one types the root)
        for vid, t, p, tied in looked.get(lay, []):
            rt, up = t and resolve(t, p), []
            while rt and len(up) < 10:
                up.append(rt)
                rt = super_of(rt)
            if up and (up[0] == d['root'] or (up[0].rsplit('.', 1)[-1] in lineage(d['root'])[1:] and not is_group(d['root']))):
                ids.append(vid)
            elif up and d['root'] in up[1:] and not is_group(d['root']):
                ids.append(vid)
                d['root'] = up[0]
    if not ids and len(compared.get(lay, ())) == 1 and not is_group(d['root']):
        ids = list(compared[lay])
    if ids:
        d['root_id'] = ids[0]

for lay, found in looked.items():
    d = layouts.setdefault(lay, dict(root='android.widget.FrameLayout', merge=False, views=[], tag=None))
    views, known = list(d['views']), {v[0] for v in d['views']} | {d.get('root_id')} | \
        {w[0] for v in d['views'] if v[2] for w in layouts.get(v[2], {}).get('views', ())}   # (and the views of its includes)
    for vid, t, p, tied in found:
        if vid not in known and (tied or lay not in bound):   # a binding's layout: only views tied to its inflating
            add_view(views, vid, t, p)
    d['views'] = views

# ids that one call hands a holder to look up on one view (new C(v, R.id.root, R.id.a, ..)) that are, but for one, the views
# of a binding's layout B that nothing includes or inflates: the one left (a plain View: the holder's root) is B, included
# under that id (the my page's collapsed head bar, its root and its icons)
included = {v[2] for d in layouts.values() for v in d['views'] if v[2]}
for g in sorted(id_groups, key=sorted):
    for B in sorted(set(binding_layout.values()) - included):
        ids = {v[0] for v in layouts.get(B, {}).get('views', ()) if v[0]}
        if len(ids) < 3 or not ids < g or len(g - ids) != 1 or namers.get(B) or B in included:
            continue
        x = next(iter(g - ids))
        for lay, d in layouts.items():
            plain = {v[0] for v in d['views'] if not v[2]}
            if x in plain and ids <= plain and next(v for v in d['views'] if v[0] == x)[1] == 'android.view.View':
                d['views'] = [(x, layouts[B]['root'], B, None) if v[0] == x else v for v in d['views'] if v[0] not in ids]
                included.add(B)

# a page's children (the classes its buildChildren makes, also through a provider it makes) make their rows in the
# page's list (the id its findRecyclerView looks up): a cast of the parent they are handed ((T) parent, in a method
# m(ViewGroup parent)) types that list
for p, s in texts.items():
    b = re.search(r'\bbuildChildren\s*\(\s*\)\s*\{(.*?)\n\s{0,8}\}', s, re.S)
    f = b and re.search(r'\bfindRecyclerView\s*\([^)]*\)\s*\{[^}]*?(?:findViewById|requireViewById)\(\s*' + NAME_REF, s)
    vid = f and named(f.group(1), f.group(2), 'id', import_as(s))
    lay = vid and own_layout(p, f.start())
    made = {decl.get(resolve(c, p)) for c in re.findall(r'\bnew\s+([A-Z]\w*)\s*\(', b.group(1))} - {None} if lay else set()
    for q in made | {decl.get(resolve(c, q)) for q in made for c in re.findall(r'\bnew\s+([A-Z]\w*)\s*\(', texts[q])} - {None}:
        for m in re.finditer(r'\(\s*([\w.]*[A-Z][\w.]*)\s*\)\s*(\w+)\s*;', texts[q]):
            if re.search(r'\w+\s*\(\s*(?:final\s+)?ViewGroup\s+%s\s*\)\s*\{' % m.group(2), texts[q]):
                looked[lay].append((vid, m.group(1), q, True))

# the types the code gives each id wherever it looks it up (a cast, the declared type of the variable or field it
# is set to): a view that a layout gives a wider type (View, a container's plain FrameLayout, a base class) takes
# the narrowest of them, where they all lie on one line of classes; ids whose lookups disagree keep their type
BASE = dict(x.split(':') for x in '''AppCompatTextView:TextView AppCompatImageView:ImageView AppCompatEditText:EditText
EditText:TextView Button:TextView AppCompatButton:Button CompoundButton:Button CheckBox:CompoundButton
AppCompatCheckBox:CheckBox RadioButton:CompoundButton Switch:CompoundButton SwitchCompat:CompoundButton
ImageButton:ImageView AppCompatImageButton:ImageButton TextView:View ImageView:View ViewGroup:View
FrameLayout:ViewGroup LinearLayout:ViewGroup RelativeLayout:ViewGroup ConstraintLayout:ViewGroup
CoordinatorLayout:ViewGroup RecyclerView:ViewGroup ViewPager:ViewGroup ViewPager2:ViewGroup NestedScrollView:FrameLayout
ScrollView:FrameLayout HorizontalScrollView:FrameLayout CardView:FrameLayout DraweeView:ImageView
GenericDraweeView:DraweeView SimpleDraweeView:GenericDraweeView LottieAnimationView:AppCompatImageView
ProgressBar:View AbsSeekBar:ProgressBar SeekBar:AbsSeekBar RadioGroup:LinearLayout AppBarLayout:LinearLayout
TabLayout:HorizontalScrollView MotionLayout:ConstraintLayout WebView:AbsoluteLayout AbsoluteLayout:ViewGroup
ListView:AbsListView GridView:AbsListView AbsListView:AdapterView AdapterView:ViewGroup Space:View ViewStub:View
TextureView:View SurfaceView:View Toolbar:ViewGroup ViewFlipper:ViewAnimator ViewAnimator:FrameLayout
CheckedTextView:TextView Chronometer:TextView AutoCompleteTextView:EditText Guideline:View
ConstraintHelper:View Group:ConstraintHelper Barrier:ConstraintHelper Layer:ConstraintHelper
SmartRefreshLayout:ViewGroup SwipeRefreshLayout:ViewGroup DrawerLayout:ViewGroup'''.split())


FRAMEWORK_VIEWS = FRAMEWORK_VG | set(FRAMEWORK_PKG) | set('''TextView ImageView Button EditText CheckBox RadioButton
Switch CompoundButton ImageButton ProgressBar AbsSeekBar SeekBar RatingBar Spinner VideoView ToggleButton ListView
GridView AbsListView AdapterView ExpandableListView CheckedTextView Chronometer AutoCompleteTextView Space
NumberPicker DatePicker TimePicker CalendarView QuickContactBadge MediaController ZoomControls'''.split())


def framework_or_found(fq):
    """False for a type that resolve() put in the framework's packages only because it found no import for it."""
    return not fq.startswith(('android.widget.', 'android.view.', 'android.webkit.')) or fq.count('.') != 2 or \
        fq.rsplit('.', 1)[-1] in FRAMEWORK_VIEWS


def line_of(fq):
    out = lineage(fq)
    while out[-1] in BASE and BASE[out[-1]] not in out:
        out.append(BASE[out[-1]])
    return out


evidence = collections.defaultdict(list)  # id -> [(type, package of the file that looks it up)]
for p, s in texts.items():
    if '/databinding/' in p or not re.search(r'findViewById|requireViewById', s):
        continue
    ka, pk = import_as(s), re.search(r'^\s*package\s+([\w.]+)', s, re.M)
    for m in re.finditer(r'(?:\(\s*([\w.]*[A-Z][\w.]*)\s*\)[ \t]*)?(?:[\w.]+\s*\??\.\s*)?(?:findViewById|requireViewById)'
                         r'(?:<([\w.]+)\??>)?\(\s*' + NAME_REF + r'\s*\)', s):
        vid = named(m.group(3), m.group(4), 'id', ka)
        t = vid and not (chained(s, m.end()) and not m.group(2)) and looked_type(s, m.start(), m.group(2) or m.group(1))
        if t:
            one = []
            add_view(one, vid, t, p)      # drops interfaces and abstract classes
            if one and one[0][1].rsplit('.', 1)[-1] not in ('View', 'ViewGroup') and framework_or_found(one[0][1]):
                evidence[vid].append((one[0][1], pk.group(1) if pk else ''))
users = collections.defaultdict(set)     # layout -> packages of the files that name it
for p, s in texts.items():
    pk = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
    for x in {x for _, x in self_sets.get(p, [])}:
        users[x].add(pk.group(1) if pk else '')
for lay, refs in uses['layout'].items():
    for p, _, _ in refs:
        pk = re.search(r'^\s*package\s+([\w.]+)', texts[p], re.M)
        users[lay].add(pk.group(1) if pk else '')
disagree = set()


def one_line(ts):
    """The narrowest of types ts where all lie on one line of classes, else None."""
    for c in sorted(ts):
        if all(t == c or t.rsplit('.', 1)[-1] in line_of(c)[1:] for t in ts):
            return c
    new = {t for t in ts if not t.startswith('android.support.')}   # the old support library's type against
    if new != ts and new and {t.rsplit('.', 1)[-1] for t in ts} == {t.rsplit('.', 1)[-1] for t in new}:   # androidx's
        return one_line(new)
    return None


def pkg_of(p, memo={}):
    """File p's package."""
    if p not in memo:
        m = re.search(r'^\s*package\s+([\w.]+)', texts[p], re.M)
        memo[p] = m.group(1) if m else ''
    return memo[p]


by_most = set()                          # (layout, id) whose type the most files' lookups chose
binding_pkg = {}                         # layout -> the package of the one binding class that writes it
for p in texts:
    if p in binding_file_layout:
        binding_pkg.setdefault(binding_file_layout[p], set()).add(pkg_of(p))
binding_pkg = {lay: next(iter(ps)) for lay, ps in binding_pkg.items() if len(ps) == 1}


# the ids that a class hands to an activity's FragmentManager as fragment containers (a file that takes
# getSupportFragmentManager() and no child manager: add/replace(id, ..), new X(.., id, ..) where X keeps that argument for
# its add/replace), and the layouts that activities show (setContentView(L)): such an id in such a layout is a FrameLayout
# where the lookups tied to the layout give it no type
activity_box, shown = set(), set()
for p, s in texts.items():
    ka = import_as(s)
    for m in re.finditer(r'\bsetContentView\(\s*' + NAME_REF, s) if 'setContentView' in s and '/databinding/' not in p else ():
        shown.add(named(m.group(1), m.group(2), 'layout', ka))
    if not re.search(r'\bgetSupportFragmentManager\(\)|\bsupportFragmentManager\b', s) or \
            re.search(r'\bgetChildFragmentManager\(\)|\bchildFragmentManager\b', s):
        continue
    for m in re.finditer(FRAGMENT_ADD, s):
        activity_box.add(named(m.group(1), m.group(2), 'id', ka))
    for m in re.finditer(r'(?:\bnew\s+|(?<![\w.]))(%s)\s*\(' % '|'.join(box_arg), s) if box_arg else ():
        args, i = top_args(s, m.end() - 1), box_arg[m.group(1)]
        x = i < len(args) and re.fullmatch(NAME_REF, args[i])
        activity_box.add(x and named(x.group(1), x.group(2), 'id', ka))


def narrowest(lay, vid):
    """The type the code gives view vid of layout lay: what the lookups tied to lay say, else the lookups
    anywhere, those nearest (by package) to the files that name lay where they disagree."""
    own = collections.defaultdict(set)
    for v, t, p, _ in looked.get(lay, []):
        if v == vid and t and (v, p) not in injected:   # an injected field's type bounds it, no more
            one = []
            add_view(one, vid, t, p)
            if one and one[0][1].rsplit('.', 1)[-1] not in ('View', 'ViewGroup') and framework_or_found(one[0][1]):
                own[one[0][1]].add(p)
    if own:   # files whose lookups lie on no one line: the type that most of them look up
        if one_line(set(own)):
            return one_line(set(own))
        own = {t: set().union(*[fs for u, fs in own.items() if u == t or u.rsplit('.', 1)[-1] in line_of(t)[1:]])
               for t in own if not any(u != t and t.rsplit('.', 1)[-1] in line_of(u)[1:] for u in own)}
        # (a file that looks a class up is satisfied by the subclass that another looks up: the subclasses compete)
        most = sorted(own, key=lambda t: -len(own[t]))
        by_most.add((lay, vid))
        if lay in binding_pkg:            # types that cannot both hold: the files nearest (by package) to the layout's binding
            near = {t: max(len(os.path.commonprefix([pkg_of(f).split('.'), binding_pkg[lay].split('.')])) for f in own[t])
                    for t in own}
            top = [t for t in own if near[t] == max(near.values())]
            if len(top) == 1 and near[top[0]] >= 3:
                return top[0]
        if len(most) > 1 and len(own[most[0]]) == len(own[most[1]]):
            by_most.discard((lay, vid))
            return None
        return most[0]
    if vid in activity_box and lay in shown:   # a fragment container of the activity that shows lay
        return 'android.widget.FrameLayout'
    ev = evidence.get(vid)
    if ev and any(re.search(r'findViewById\(\s*[\w.]*\b%s\s*\)\s*\.\s*setOnClickListener\(' % vid, texts[p]) for v, _, p, _ in
                  looked.get(lay, []) if v == vid):   # a tied file sets it a click listener: an AdapterView refuses one
        ev = [(t, k) for t, k in ev if 'AdapterView' not in line_of(t)]
    if not ev:
        return None
    c = one_line({t for t, _ in ev})
    if c:
        return c

    def near(pkg):
        return max([len(os.path.commonprefix([pkg.split('.'), u.split('.')])) for u in users.get(lay, ())] or [0])
    top = max(near(k) for _, k in ev)
    c = one_line({t for t, k in ev if near(k) == top}) if top >= 2 else None
    if not c:
        disagree.add(vid)
    return c


narrowed = set()
for lay, d in layouts.items():
    if not d.get('root_field') and not d['merge'] and not is_group(d['root']) and not d.get('root_id'):
        # a root that holds no views: the one id looked up on its inflated view (of a type on the root's line) is its
        # own, and the root takes that type where it is narrower
        got = {}
        for vid, t, p, tied in looked.get(lay, []):
            rt = t and tied and resolve(t, p)
            up = [rt]
            for _ in range(10):
                up.append(up[-1] and super_of(up[-1]))
            if rt and (d['root'] in up or rt.rsplit('.', 1)[-1] in line_of(d['root'])):
                got.setdefault(vid, set()).add(rt if d['root'] in up[1:] else d['root'])
        if len(got) == 1:
            vid, ts = next(iter(got.items()))
            d['root_id'] = vid
            d['root'] = one_line(ts) or d['root']
            narrowed.add(lay)

for lay, d in layouts.items():
    views = []
    for v in d['views']:
        c = v[0] and not v[2] and narrowest(lay, v[0])
        if c and needs_children(c):
            c = None                      # a group that takes its children from its layout: none here to give it
        if c and c != v[1]:
            old = v[1].rsplit('.', 1)[-1]
            wide = old in ('View', 'ViewGroup') or old in line_of(c)[1:] or (lay, v[0]) in by_most or \
                (v[1].startswith('android.support.') and old == c.rsplit('.', 1)[-1])   # androidx's for the old library's
            if wide or (lay not in bound and old == 'FrameLayout' and is_group(c)):
                v = (v[0], c, v[2], v[3])
                narrowed.add(lay)
        views.append(v)
    d['views'] = views
    for i, v in enumerate(views):        # a pull-to-refresh view whose refreshable view the code casts: the class made so
        c = {refresh_lay[(lay, v[0])]} if (lay, v[0]) in refresh_lay else \
            {refresh_as[(q, w)] for w, _, q, _ in looked.get(lay, []) if w == v[0] and (q, w) in refresh_as}
        if len(c) == 1 and not v[2] and next(iter(c)).rsplit('.', 1)[-1] not in lineage(v[1]):
            views[i] = (v[0], next(iter(c)), v[2], v[3])
            narrowed.add(lay)

# a layout no binding writes out whose inflated view the code casts to one type of view (a library's XxxRelativeLayout
# counts): the root is of that type
for lay, ts in root_cast.items():
    d = layouts.get(lay)
    c = d and one_line({resolve(t, p) for t, p in ts})
    if c and ('View' in line_of(c)[1:] or lineage(c)[-1].endswith(tuple(FRAMEWORK_VG))) and c.rsplit('.', 1)[-1] != 'ViewGroup' and lay not in bound \
            and d['root'] == 'android.widget.FrameLayout' and not d['merge'] \
            and (is_group(c) or not d['views']) and not needs_children(c):
        d['root'] = c
        narrowed.add(lay)
for lay, ts in first_child.items():      # and its first child, of the type the code casts it to
    d = layouts.get(lay)
    c = d and one_line({resolve(t, p) for t, p in ts})
    if c and 'View' in line_of(c) and lay not in bound and not d['merge'] and is_group(d['root']) and \
            not needs_children(c) and not (d['views'] and d['views'][0][1] == c):
        d['views'] = [(None, c, None, None)] + d['views']
        narrowed.add(lay)

# a view class that inflates L into itself as a <merge> and takes its children by position ((T) getChildAt(i)):
# L's i-th view is a T (plain views before it where L has fewer)
for p, c in self_sets.items():
    s = texts[p]
    for m in re.finditer(r'\(\s*([\w.]*[A-Z][\w.]*)\s*\)\s*(?:this\s*\.\s*)?(?<![\w.])getChildAt\(\s*(\d+)\s*\)', s):
        lay = own_layout(p, m.start())
        d = layouts.get(lay)
        i, t = int(m.group(2)), resolve(m.group(1), p)
        if not d or not d['merge'] or i > 4 or needs_children(t):   # (a binding looks its views up by id)
            continue
        views = d['views']
        while len(views) < i:
            views.append((None, 'android.view.View', None, None))
        if len(views) == i:
            views.append((None, t, None, None))
        elif views[i][0] is None and views[i][1].rsplit('.', 1)[-1] in ['View'] + line_of(t)[1:]:
            views[i] = (None, t, None, None)
        elif views[i][1] != t and views[i][1].rsplit('.', 1)[-1] not in line_of(t):
            views.insert(i, (None, t, None, None))   # the id'd views follow it
        narrowed.add(lay)

# a view whose layout params the code takes as ConstraintLayout's (or RelativeLayout's, LinearLayout's,
# FrameLayout's) gets a parent of that type: the plain root becomes one, else (a root whose type a binding fixes)
# a wrapper of that type under the root holds it
PARAMS = r'(?:[\w.]*\.)?(ConstraintLayout|RelativeLayout|LinearLayout|FrameLayout)\.LayoutParams'
in_parent = collections.defaultdict(lambda: collections.defaultdict(set))   # id or (layout, key) -> kind -> files
for p, s in texts.items():
    if '.LayoutParams' not in s:
        continue
    ka = import_as(s)
    for m in re.finditer(r'\(\s*%s\s*\)\s*(?:[\w.]+\.)?(\w+)\s*\.\s*getLayoutParams\(\)'
                         r'|(\w+)\s*\??\.\s*layoutParams\s+as\??\s+%s' % (PARAMS, PARAMS), s):
        n, kind = m.group(2) or m.group(3), m.group(1) or m.group(4)
        for a in re.finditer(r'\b%s\s*(?::\s*[\w.?<>]+\s*)?=\s*[^;\n]*?(?:findViewById|requireViewById|\.\s*findView)(?:<[\w.?]+>)?\(\s*(?:%s|(21[34]\d{7}))\s*\)'
                             % (re.escape(n), NAME_REF), s):
            vid = named(a.group(1), a.group(2), 'id', ka) if a.group(1) else \
                taken.get(int(a.group(3)), ('', None))[1] if taken.get(int(a.group(3)), ('',))[0] == 'id' else None   # a literal id
            if vid:
                in_parent[vid][kind].add(p)
    for m in re.finditer(r'\(\s*%s\s*\)\s*[\w.]*?findViewById\(\s*%s\s*\)\s*\.\s*getLayoutParams\(\)' % (PARAMS, NAME_REF), s):
        vid = named(m.group(2), m.group(3), 'id', ka)   # ((T.LayoutParams) v.findViewById(id).getLayoutParams())
        if vid:
            in_parent[vid][m.group(1)].add(p)
    # params made as that type and set on a looked-up view: findViewById(id)?.apply { setLayoutParams(x) } (or
    # layoutParams = x), x = RelativeLayout.LayoutParams(..) in the same file
    for m in re.finditer(r'(?:findViewById|requireViewById)(?:<[\w.?]+>)?\(\s*%s\s*\)\s*\??\.\s*apply\s*\{\s*'
                         r'(?:setLayoutParams\(\s*|layoutParams\s*=\s*)(\w+)' % NAME_REF, s):
        k = re.search(r'\b%s\s*(?::\s*[\w.?<>]+\s*)?=\s*(?:new\s+)?%s\s*\(' % (re.escape(m.group(3)), PARAMS), s)
        vid = k and named(m.group(1), m.group(2), 'id', ka)
        if vid:
            in_parent[vid][k.group(1)].add(p)

# a cast on a method's View parameter ((RelativeLayout.LayoutParams) v.getLayoutParams(), v a parameter): the view the
# callers hand that method, in any file (its i-th argument looked up there: a = findViewById(id), or the caller's own
# View parameter, followed up to three calls back)
def view_param_of(s, var, at):
    """(method, index, count) where var is a View parameter of the method whose body holds s[at], else None."""
    for dm in re.finditer(r'(?<![\w.])(\w+)\s*\(([^()]*(?:\bView\s+%s|\b%s\s*:\s*View\??)\s*[,)])' % (re.escape(var), re.escape(var)), s[:at]):
        e = call_end(s, dm.end(1) + s[dm.end(1):].find('('))
        b = re.match(r'[^{;=]*\{', s[e + 1:])
        if not b or block_end(s, e + b.end()) < at or dm.group(1) in ('if', 'for', 'while', 'switch', 'catch'):
            continue
        ps = [x.strip() for x in s[s.find('(', dm.end(1)) + 1:e].split(',')]
        k = [i for i, x in enumerate(ps) if re.search(r'(?:\bView\s+%s|^%s\s*:\s*View\??)$' % (re.escape(var), re.escape(var)), x)]
        if k:
            return dm.group(1), k[0], len(ps)
    return None


todo = []                                # (method, index, count, kind, depth)
for p, s in texts.items():
    if '.LayoutParams' not in s:
        continue
    for m in re.finditer(r'\(\s*%s\s*\)\s*(\w+)\s*\.\s*getLayoutParams\(\)|(\w+)\s*\??\.\s*layoutParams\s+as\??\s+%s' % (PARAMS, PARAMS), s):
        n, kind = m.group(2) or m.group(3), m.group(1) or m.group(4)
        if not re.search(r'\b%s\s*(?::\s*[\w.?<>]+\s*)?=' % re.escape(n), s):
            got = view_param_of(s, n, m.start())
            if got:
                todo.append(got + (kind, 3))
while todo:
    want = collections.defaultdict(list)
    for name, i, n, kind, depth in todo:
        want[name].append((i, n, kind, depth))
    todo = []
    for p, s in texts.items():
        if len(want) <= 40 and not any(k in s for k in want):
            continue
        ka = None
        for c in re.finditer(r'(?<![\w])(\w+)\s*\(', s):
            if c.group(1) not in want:
                continue                  # (a declaration's "View v" is no argument: it matches nothing below)
            args = top_args(s, c.end() - 1)
            for i, n, kind, depth in want[c.group(1)]:
                if len(args) != n:
                    continue
                a = re.sub(r'^this\s*\.\s*', '', args[i])
                ka = ka if ka is not None else import_as(s)
                d = re.fullmatch(r'(?:\(\s*[\w.]+\s*\)\s*)?[\w.]*?(?:findViewById|requireViewById)(?:<[\w.?]+>)?\(\s*%s\s*\)' % NAME_REF, a)
                vid = d and named(d.group(1), d.group(2), 'id', ka)
                for r in re.finditer(r'\b%s\s*(?::\s*[\w.?<>]+\s*)?=\s*[^;\n]*?(?:findViewById|requireViewById)(?:<[\w.?]+>)?\(\s*%s\s*\)'
                                     % (re.escape(a), NAME_REF), s) if re.fullmatch(r'\w+', a) and not vid else ():
                    vid = named(r.group(1), r.group(2), 'id', ka)
                    if vid:
                        in_parent[vid][kind].add(p)
                if vid:
                    in_parent[vid][kind].add(p)
                elif depth > 1 and re.fullmatch(r'\w+', a):
                    got = view_param_of(s, a, c.start())
                    if got:
                        todo.append(got + (kind, depth - 1))
    todo = list(set(todo))


def binding_field_uses(pattern, need='Binding'):
    """(layout, key) of each binding field "x.field" that pattern (group 1: x, group 2: field) finds: the
    layout of the one binding class that the file names and that has that field (key: the view's id or tag);
    only files that hold need are read."""
    out = set()
    names = [b for b in binding_layout if layouts.get(binding_layout[b], {}).get('fields')]
    for p, s in texts.items():
        if '/databinding/' in p or 'Binding' not in s or need not in s:
            continue
        ms = list(re.finditer(pattern, s))
        if not ms:
            continue
        mine = [binding_layout[b] for b in names if re.search(r'\b%s\b' % b, s)]
        for m in ms:
            c = {(lay, layouts[lay]['fields'][m.group(2)]) for lay in mine if m.group(2) in layouts[lay]['fields']}
            if len(c) == 1:
                out |= c
    return out


for kind in ('ConstraintLayout', 'RelativeLayout', 'LinearLayout', 'FrameLayout'):
    P = r'(?:[\w.]*\.)?%s\.LayoutParams' % kind
    for m_lay, key in binding_field_uses(r'(\w+)\s*\??\.\s*(\w+)\s*\??\.\s*(?:updateLayoutParams\s*<\s*%s\s*>|layoutParams\s+as\??\s+%s)'
                                         % (P, P)) | \
            binding_field_uses(r'\(\s*%s\s*\)\s*(?:this\.)?(\w+)\s*\.\s*(\w+)\s*\.\s*getLayoutParams\(\)' % P):
        in_parent[(m_lay, key)][kind].add(None)
# a view that the code gives plain ViewGroup.LayoutParams (x.layoutParams = ViewGroup.LayoutParams(..), Java's
# x.setLayoutParams(new ViewGroup.LayoutParams(..))), x a binding's field or a name set to one (v = binding.f), lies in
# a ConstraintLayout: of the common groups only it measures such a child (the others cast its params to their own)
PLAIN = r'\s*\??\.\s*(?:layoutParams\s*=\s*|setLayoutParams\(\s*new\s+)(?:android\.view\.)?ViewGroup\.LayoutParams\s*\('
DECL = r'(?:val|var|final\s+[\w.<>]+|[A-Z][\w.<>]*)\s+'
for m_lay, key in binding_field_uses(r'(\w+)\s*\??\.\s*(\w+)' + PLAIN, 'ViewGroup.LayoutParams') | binding_field_uses(
        r'(?=%s\w+\s*=\s*(\w+)\s*\??\.\s*(\w+)\s*;?[ \t]*\n)%s(\w+)[^\n]*\n[\s\S]{0,3000}?\b\3%s' % (DECL, DECL, PLAIN),
        'ViewGroup.LayoutParams'):
    in_parent[(m_lay, key)]['ConstraintLayout'].add(None)
PARENT_FQ = {'ConstraintLayout': 'androidx.constraintlayout.widget.ConstraintLayout',
             'RelativeLayout': 'android.widget.RelativeLayout', 'LinearLayout': 'android.widget.LinearLayout',
             'FrameLayout': 'android.widget.FrameLayout'}
to_cl, wrapped = set(), set()


def own_namers(lay):
    """The files whose class takes lay as its own views (getLayoutId() { return L }, setContentView(L))."""
    return {p for p in namers.get(lay, ()) if any(x[1] == lay for x in self_sets.get(p, []))}


for lay, d in layouts.items():
    if d['merge'] or not is_group(d['root']):
        continue
    need, loose = {}, set()               # view id -> the parent type its layout params are cast to
    for v in d['views']:
        got = in_parent.get((lay, v[0]))  # a cast of the binding's field
        mine = set(got or ())
        if not got and v[0] in in_parent:  # else the casts of the files whose lookups are tied to this layout
            got = in_parent[v[0]]
            mine = {k for k, fs in got.items() if fs & ({q for w, _, q, _ in looked.get(lay, []) if w == v[0]} |
                                                        own_namers(lay))}
        kinds = mine or set(got or ())    # two types: none
        if len(kinds) == 1:
            need[v[0]] = next(iter(kinds))
            if not mine:
                loose.add(v[0])           # a cast in a file that names other layouts: enough for a plain root alone
    has = ['LinearLayout'] if one_child(d['root']) else line_of(d['root'])   # a ScrollView's views lie in a column
    if not any(k not in has for k in need.values()):
        continue
    # the plain root takes the type, a bound layout too where the binding's root type allows it
    if len(set(need.values())) == 1 and d['root'] in ('android.widget.FrameLayout', 'android.view.View', 'android.view.ViewGroup') \
            and (lay not in bound or d.get('root_decl') in ('View', 'ViewGroup', next(iter(need.values())))):
        d['root'] = PARENT_FQ[next(iter(need.values()))]
        (to_cl if d['root'].endswith('ConstraintLayout') else wrapped).add(lay)
    else:                                 # else a wrapper of that type under the root
        d['wrap'] = {vid: k for vid, k in need.items() if k not in has and vid not in loose}
        if d['wrap']:
            wrapped.add(lay)

# a view whose background the code casts to GradientDrawable gets a shape drawable of its own (solid colour)
GD = r'(?:[\w.]*\.)?GradientDrawable'
for lay, key in binding_field_uses(r'(\w+)\s*\??\.\s*(\w+)\s*\??\.\s*background\s+as\??\s+%s\b' % GD):
    layouts[lay].setdefault('bg', set()).add(key)
for p, s in texts.items():                # Java: (GradientDrawable) binding.field.getBackground()
    if 'GradientDrawable' in s and 'Binding' in s and '/databinding/' not in p:
        for m in re.finditer(r'\(\s*%s\s*\)\s*(?:this\.)?(\w+)\s*\.\s*(\w+)\s*\.\s*getBackground\(\)' % GD, s):
            mine = [binding_layout[b] for b in binding_layout if layouts.get(binding_layout[b], {}).get('fields')
                    and m.group(2) in layouts[binding_layout[b]]['fields'] and re.search(r'\b%s\b' % b, s)]
            if len(mine) == 1:
                layouts[mine[0]].setdefault('bg', set()).add(layouts[mine[0]]['fields'][m.group(2)])

# ids that a custom view class (one that inflates no layout of its own) looks up on itself (its plain
# findViewById, and its superclasses') are its children: they go inside that view in the layout
def self_ids(fq):
    out, seen = [], set()
    for _ in range(6):
        q = decl.get(fq)
        if not q or q in self_sets or '/databinding/' in q:
            break
        s = texts[q]
        if re.search(r'\binflate\(|\.bind\(|setContentView\(', s):
            return []                    # it may inflate views of its own (through a variable, a binding): not ours
        for m in re.finditer(r'(?:\(\s*([\w.]*[A-Z][\w.]*)\s*\)[ \t]*)?(?:this\s*\.\s*|(?<![\w.?]))(?:findViewById|requireViewById)'
                             r'(?:<([\w.]+)\??>)?\(\s*' + NAME_REF + r'\s*\)', s):
            vid = named(m.group(3), m.group(4), 'id', import_as(s))
            if vid and vid not in seen:
                seen.add(vid)
                t = looked_type(s, m.start(), m.group(2) or m.group(1))
                if not t:                # Kotlin: "val x: T by lazy { findViewById(..) }"
                    ls = s.rfind('\n', 0, m.start()) + 1
                    k = re.search(r':\s*([A-Z][\w.]*)\??\s+by\s+lazy\s*\{\s*$', s[ls:m.start()])
                    t = k and k.group(1)
                one = []
                add_view(one, vid, t, q)
                out.append(one[0] if one else (vid, 'android.view.View', None, None))
        fq = super_of(fq)
        if not fq:
            break
    return out


# ids looked up inside a view the same file looked up: v = findViewById(a) ... v.findViewById(b), or a method
# m(T x) { x.findViewById(b) } called as m(v), or a constructor new C(v) that looks b up on its View parameter: b lies
# inside a
inside = collections.defaultdict(list)   # (file, id a) -> [view b]
for p, s in texts.items():
    if '/databinding/' in p or s.count('findViewById') < 2:
        continue
    ka, held = import_as(s), {}
    for m in re.finditer(r'(?:this\.)?(\w+)\s*(?::\s*[\w.?<>]+\s*)?=\s*(?:\(\s*[\w.<>]+\s*\)\s*)?(?:[\w.]+\s*\.\s*)?'
                         r'findViewById(?:<[\w.?]+>)?\(\s*' + NAME_REF + r'\s*\)', s):
        vid = named(m.group(2), m.group(3), 'id', ka)
        if vid:
            held.setdefault(m.group(1), vid)
    spans = [(0, len(s), v, a) for v, a in held.items()]
    for m in re.finditer(r'\b(\w+)\s*\(\s*(\w+)\s*\)\s*;', s):   # m(v);
        if m.group(2) in held:
            dm = re.search(r'\b%s\s*\(\s*(?:final\s+)?[\w.<>]+\s+(\w+)\s*\)\s*\{' % re.escape(m.group(1)), s)
            if dm:
                depth, j = 0, dm.end() - 1
                for j in range(dm.end() - 1, len(s)):
                    depth += {'{': 1, '}': -1}.get(s[j], 0)
                    if depth == 0:
                        break
                spans.append((dm.end(), j, dm.group(1), held[m.group(2)]))
    for m in re.finditer(r'(?:\(\s*([\w.]*[A-Z][\w.]*)\s*\)\s*)?\(\s*(?:[\w.]+\s*\.\s*)?\w+\s*=\s*(?:\(\s*[\w.<>]+\s*\)\s*)?'
                         r'(?:[\w.]+\s*\.\s*)?findViewById\(\s*%s\s*\)\s*\)\s*\.\s*findViewById\(\s*%s\s*\)' % (NAME_REF, NAME_REF), s):
        outer, vid, one = named(m.group(2), m.group(3), 'id', ka), named(m.group(4), m.group(5), 'id', ka), []
        if outer and vid and vid != outer:   # (x = v.findViewById(a)).findViewById(b): b lies inside a
            add_view(one, vid, None if chained(s, m.end()) else m.group(1), p)
        if one and one[0][0] not in {w[0] for w in inside[(p, outer)]}:
            inside[(p, outer)].append(one[0])
    for a0, a1, var, outer in spans:
        for m in re.finditer(LOOK, s[a0:a1]):
            if m.group(2) == var:
                vid = named(m.group(4), m.group(5), 'id', ka)
                one = []
                if vid and vid != outer:
                    add_view(one, vid, looked_type(s, a0 + m.start(), m.group(3) or m.group(1)), p)
                if one and one[0][0] not in {w[0] for w in inside[(p, outer)]}:
                    inside[(p, outer)].append(one[0])
    for outer, vid, t in ((held[a], vid, t) for a, vid, t in ctor_looks(p, s, held) if vid != held[a]):   # new C(v): b inside a
        one = []
        add_view(one, vid, t, p)
        if one and one[0][0] not in {w[0] for w in inside[(p, outer)]}:
            inside[(p, outer)].append(one[0])
# the view a page hands to PlaceHolderHelper.attach is the content that its placeholder hides: the page's list (the
# id its findRecyclerView looks up) lies inside it
content = set()                          # (file, id) of those views
for p, s in texts.items():
    a = 'PlaceHolderHelper.attach(' in s and re.search(r'PlaceHolderHelper\.attach\(\s*(?:this\s*\.\s*)?(\w+)\s*,', s)
    f = a and re.search(r'\bfindRecyclerView\s*\([^)]*\)\s*\{[^}]*?(?:findViewById|requireViewById)\(\s*' + NAME_REF, s)
    h = f and re.search(r'\b%s\s*=\s*(?:\([\w.]+\)\s*)?[\w.]*?findViewById\(\s*%s\s*\)' % (a.group(1), NAME_REF), s)
    outer, vid = h and named(h.group(1), h.group(2), 'id', import_as(s)), f and named(f.group(1), f.group(2), 'id', import_as(s))
    if outer and vid and outer != vid:
        inside[(p, outer)].append((vid, 'android.view.View', None, None))
        content.add((p, outer))
# a page that hides each child of its root in a loop (getChildAt(i) .. setVisibility(View.GONE)), then in one method
# shows a view x = findViewById(a) and looks up y = findViewById(b) after it, leaving y's visibility: b lies inside a
for p, s in texts.items():
    roots = set(re.findall(r'\bfor\s*\([^)]*\)\s*\{[^{}]*?(?:\(\s*\([\w.]+\)\s*)?(\w+)\s*\)?\s*\.\s*getChildAt\(\s*\w+\s*\)[^{}]*'
                           r'setVisibility\(\s*View\.GONE\s*\)', s))
    if not roots:
        continue
    ka = import_as(s)
    for h in re.finditer(r'\n\s*(?:(?:private|public|protected|static|final)\s+)*[\w.<>]+\s+\w+\s*\([^;{)]*\)\s*\{', s):
        body = s[h.end():block_end(s, h.end() - 1)]
        ls = [(m.group(1), named(m.group(4), m.group(5), 'id', ka), h.end() + m.start(2), m.group(3)) for m in re.finditer(
            r'(?:this\.)?(\w+)\s*=\s*()(?:\(\s*([\w.<>]+)\s*\)\s*)?(?:(?:this\.)?(?:%s)\s*\.\s*)?findViewById\(\s*' % '|'.join(roots) + NAME_REF + r'\s*\)', body)]
        for x, a, i, _ in ls:
            if a and re.search(r'\b%s\.setVisibility\(\s*View\.VISIBLE\s*\)' % x, body):
                for y, b, j, t in ls:
                    if b and j > i and b != a and not re.search(r'\b%s\.setVisibility\(' % y, body):
                        one = []
                        add_view(one, b, looked_type(s, j, t), p)
                        if one and one[0][0] not in {w[0] for w in inside[(p, a)]}:
                            inside[(p, a)].append(one[0])
nested = 0
for lay, d in layouts.items():
    if not (d['merge'] or is_group(d['root'])):
        continue
    kids, views = {}, d['views']
    for i, v in enumerate(views):
        ins = []
        for q in sorted({q for w, _, q, _ in looked.get(lay, []) if w == v[0]}) if v[0] and not v[2] else ():
            ins += [w for w in inside.get((q, v[0]), ()) if w[0] not in {x[0] for x in ins}]
        held = any((q, v[0]) in content for w, _, q, _ in looked.get(lay, []) if w == v[0])   # a placeholder's content
        listy = {'AdapterView', 'RecyclerView', 'ViewPager'} & set(line_of(v[1]))
        if ins and listy and not held:
            ins = []                      # a list's lookups are on its rows
        if ins and (v[1] == 'android.view.View' or held and (listy or not is_group(v[1]))):   # a plain view (or a
            # placeholder's content) that the code looks views up in: a group
            v = views[i] = (v[0], 'android.widget.FrameLayout', v[2], v[3])
        if v[2] or not v[1] or not (v[1] in decl or ins) or not is_group(v[1]) or one_child(v[1]):
            continue
        own = self_ids(v[1]) if v[1] in decl else []
        own = own + [w for w in ins if w[0] not in {x[0] for x in own}]
        if own and not any(w[0] in kids for w in own):
            have_ids = {w[0]: w for w in views}
            kids[i] = [have_ids.get(w[0], w) for w in own if w[0] != v[0]]
    if kids:
        inner = {w[0] for ws in kids.values() for w in ws}
        d['views'] = [v + (kids.get(i, []),) for i, v in enumerate(views) if v[0] not in inner or i in kids]
        nested += 1

# a ViewStub whose inflated view the code looks views up on (w = ((ViewStub) v.findViewById(S)).inflate(), or w = f.inflate()
# with f = v.findViewById(S); w.findViewById(x) below it in that method) names a layout of our own that holds those views
# (gen_stub_<layout>_<S>): a stub with no layout cannot inflate
def method_end(s, at):
    """The index of the '}' that closes the method (Java or Kotlin) whose body holds s[at] (the end of s if none)."""
    for h in reversed(list(re.finditer(r'\n[ \t]*(?:(?:private|public|protected|static|final|override|internal|synchronized)\s+)*'
                                       r'(?:fun\s+\w+|(?!(?:new|return|else|if|for|while|switch|catch)\b)[\w.<>\[\]]+\s+\w+)\s*'
                                       r'\([^;{)]*\)\s*(?::\s*[\w.?<>]+\s*)?(?:throws\s[\w.,\s]*)?\{', s[:at]))):
        e = block_end(s, h.end() - 1)
        if e > at:
            return e
    return len(s)


stub_looks = collections.defaultdict(list)   # (file, stub id) -> [(id, type)] looked up on its inflated view
for p, s in texts.items():
    if '.inflate()' not in s.replace(' ', '') or '/databinding/' in p:
        continue
    ka, stubs = import_as(s), {}
    for m in re.finditer(r'(?:this\s*\.\s*)?(\w+)\s*(?::\s*[\w.?<>]+\s*)?=\s*(?:\(\s*ViewStub\s*\)\s*)?(?:[\w.]+\s*\??\.\s*)?'
                         r'(?:findViewById|requireViewById)(?:<ViewStub\??>)?\(\s*' + NAME_REF + r'\s*\)', s):
        vid = named(m.group(2), m.group(3), 'id', ka)
        if vid:
            stubs.setdefault(m.group(1), []).append((m.start(), vid))
    got = []                              # (where, inflated view's variable, stub id)
    for m in re.finditer(r'(?:this\s*\.\s*)?(\w+)\s*(?::\s*[\w.?<>]+\s*)?=\s*\(\s*(?:\(\s*ViewStub\s*\)\s*)?(?:[\w.]+\s*\??\.\s*)?'
                         r'(?:findViewById|requireViewById)(?:<ViewStub\??>)?\(\s*' + NAME_REF + r'\s*\)(?:\s*as\??\s*ViewStub)?\s*\)\s*\??\.\s*inflate\(\s*\)'
                         r'|(?:this\s*\.\s*)?(\w+)\s*(?::\s*[\w.?<>]+\s*)?=\s*(?:this\s*\.\s*)?(\w+)\s*\??\.\s*inflate\(\s*\)', s):
        c = [x for x in stubs.get(m.group(5), ()) if x[0] < m.start()] or stubs.get(m.group(5), [(0, None)])   # (the one set last
        vid = named(m.group(2), m.group(3), 'id', ka) if m.group(1) else c[-1][1]                        # before it)
        if vid:
            got.append((m.end(), m.group(1) or m.group(4), vid))
    for at, w, stub in got:
        for r in re.finditer(LOOK, s[at:method_end(s, at)]):
            vid = r.group(2) == w and named(r.group(4), r.group(5), 'id', ka)
            if vid and vid != stub:
                stub_looks[(p, stub)].append((vid, None if chained(s, at + r.end()) and not r.group(3) else
                                              looked_type(s, at + r.start(), r.group(3) or r.group(1))))
# a group looked up into a variable that the code adds views into at an index (x.addView(v, i)) holds the plain views
# that index needs before the adds (i less the views added into it before): addView past its count throws
pad = {}                                  # (file, id) -> that many plain views
for p, s in texts.items():
    if 'addView(' not in s or '/databinding/' in p:
        continue
    ka, adds = import_as(s), collections.defaultdict(list)
    for m in re.finditer(r'(?<![\w.])(\w+)\s*\.\s*addView\(\s*[^,;()]+,\s*(\d+)\s*[,)]', s):
        adds[m.group(1)].append(int(m.group(2)))
    for var, ixs in adds.items():
        n = max(i - k for k, i in enumerate(ixs))
        a = n > 0 and re.search(r'\b%s\s*(?::\s*[\w.?<>]+\s*)?=\s*(?:\(\s*[\w.<>]+\s*\)\s*)?(?:[\w.]+\s*\??\.\s*)?'
                                r'(?:findViewById|requireViewById)(?:<[\w.?]+>)?\(\s*%s\s*\)' % (re.escape(var), NAME_REF), s)
        vid = a and named(a.group(1), a.group(2), 'id', ka)
        if vid:
            pad[(p, vid)] = n
for lay, d in layouts.items():
    for v in d['views']:
        n = max([pad.get((q, v[0]), 0) for w, _, q, _ in looked.get(lay, []) if w == v[0]] or [0])
        if n and not v[2] and is_group(v[1]):
            d.setdefault('pad', {})[v[0]] = n
extra_layouts = set()                    # the layouts of our own that stubs name
for lay, d in list(layouts.items()):
    for v in d['views'] if d['merge'] or is_group(d['root']) else ():
        if not v[0] or v[2] or v[1].rsplit('.', 1)[-1] != 'ViewStub':
            continue
        views = []
        for q in sorted({q for w, _, q, _ in looked.get(lay, []) if w == v[0]}):
            for vid, t in stub_looks.get((q, v[0]), ()):
                add_view(views, vid, t, q)
        if views:
            name = re.sub(r'[^a-z0-9_]', '_', ('gen_stub_%s_%s' % (lay, v[0])).lower())
            layouts[name] = dict(root='android.widget.FrameLayout', merge=False, views=views, tag=None,
                                 pad={w[0]: pad[(q, w[0])] for w in views for q in {q for x, _, q, _ in looked.get(lay, []) if x == v[0]}
                                      if (q, w[0]) in pad and is_group(w[1])})
            d.setdefault('stub', {})[v[0]] = name
            extra_layouts.add(name)

for p, s in texts.items():                # a view looked up into a variable: x = findViewById(id) ... x.background
    if 'GradientDrawable' not in s or '/databinding/' in p:
        continue
    ka = import_as(s)
    for m in re.finditer(r'\(\s*%s\s*\)\s*(?:this\.)?(\w+)\s*\.\s*getBackground\(\)|(?<![\w.])(\w+)\s*\??\.\s*background\s+as\??\s+%s\b'
                         % (GD, GD), s):
        var = m.group(1) or m.group(2)
        for a in re.finditer(r'\b%s\s*(?::\s*[\w.?<>]+\s*)?=\s*[^;\n]*?(?:findViewById|requireViewById)(?:<[\w.?]+>)?\(\s*%s\s*\)'
                             % (re.escape(var), NAME_REF), s):
            vid = named(a.group(1), a.group(2), 'id', ka)
            for lay in {lay for lay, found in looked.items() for v, _, q, _ in found if v == vid and q == p}:
                if any(v[0] == vid for v in layouts.get(lay, {}).get('views', ())):
                    layouts[lay].setdefault('bg', set()).add(vid)


# a page of a ViewPager2 must fill it: a layout that an adapter handed to a ViewPager2 (pager.adapter = A(..),
# setAdapter(a) with a: A) inflates for its rows, inflate(L, parent, false), gets a match_parent root
for p, s in texts.items():
    if 'ViewPager2' not in s or '/databinding/' in p:
        continue
    pagers = {a or b for a, b in re.findall(r'\bViewPager2\??\s+(\w+)\s*[;=),]|(\w+)\s*:\s*ViewPager2\b', s)}
    for m in re.finditer(r'\b(\w+)\s*\??\.\s*(?:adapter\s*=|setAdapter\()\s*(?:new\s+)?(\w+)', s):
        c = m.group(1) in pagers and m.group(2)
        if c and c[0].islower():         # a variable: its declared type, or the class it is made from
            a = re.search(r'\b{0}\s*:\s*([A-Z]\w*)|\b([A-Z]\w*)\s+{0}\s*[;=]|\b{0}\s*=\s*(?:new\s+)?([A-Z]\w*)\s*\('.format(re.escape(c)), s)
            c = a and (a.group(1) or a.group(2) or a.group(3))
        q = c and decl.get(resolve(c, p))
        for r in re.finditer(r'\binflate\(', texts[q]) if q else ():
            args = texts[q][r.end():call_end(texts[q], r.end() - 1)]
            lay = re.search(r',\s*false\s*$', args) and next((x for x in (named(n.group(1), n.group(2), 'layout', import_as(texts[q]))
                                                                      for n in re.finditer(NAME_REF, args)) if x), None)
            if lay:
                layouts.setdefault(lay, dict(root='android.widget.FrameLayout', merge=False, views=[], tag=None))['page'] = True


def no_manager(lay, vid, fq):
    """A RecyclerView (androidx) that no code gives a LayoutManager: not the files that inflate its layout, use its
    binding or look it up, nor its own class."""
    if fq.startswith('android.support.') or 'RecyclerView' not in line_of(fq):
        return False
    files = set(namers.get(lay, ())) | {q for w, _, q, _ in looked.get(lay, []) if w == vid}
    files |= {q for b, x in binding_layout.items() if x == lay for q in binding_users.get(b, ())}
    c = fq
    for _ in range(8):
        if not c or c not in decl:
            break
        files.add(decl[c])
        c = super_of(c)
    return bool(files) and not any('LayoutManager' in texts[q] or 'layoutManager' in texts[q] for q in files)


binding_users = collections.defaultdict(set)
for p, s in texts.items():
    if 'Binding' in s and '/databinding/' not in p:
        for b in set(re.findall(r'\b(\w+Binding)\b', s)):
            binding_users[b].add(p)
LM = ' app:layoutManager="androidx.recyclerview.widget.LinearLayoutManager"'


def bg_name(lay, key):
    return re.sub(r'[^a-z0-9_]', '_', ('gen_bg_%s_%s' % (lay, key)).lower())


# ---------------------------------------------------------------- what a user sees (words, places, sizes)
# A control shows a word: a view that the code makes clickable (a click listener on it, a tap handler keyed by its
# id) and that shows no text of its own takes one from the code's own name for it (control_word); an edit field that
# the code gives no hint takes it as its hint; a tab item (a view class named ..Tab..View/Item) takes it always.
# Views do not cover each other: the children of a RelativeLayout or ConstraintLayout each lie below the one before
# (place_children); a LinearLayout is vertical; tab items of one class lie side by side in a row.
NAME_PRE = {'m', 'sdv', 'btn', 'bt', 'tv', 'iv', 'img', 'et', 'edt', 'ib', 'll', 'rl', 'fl', 'cl', 'layout', 'lay',
            'sv', 'txt', 'view', 'rv', 'v', 'zz', 'icon', 'tab', 'cb', 'ly'}
NAME_SUF = {'btn', 'bt', 'view', 'button', 'tab', 'layout', 'lay', 'tv', 'iv', 'text', 'txt', 'edit', 'et', 'img',
            'image', 'll', 'rl', 'fl', 'container', 'item', 'group', 'ly', 'edittext', 'textview', 'imageview'}
NAME_ABBR = {'msg': 'message', 'pwd': 'password', 'num': 'number', 'pic': 'picture', 'cate': 'category'}


def control_word(name):
    """'mCacheBtn' -> 'Cache', 'sdvMsgTab' -> 'Message', 'account_login_button' -> 'Account login'; None for a
    hidden (obfuscated) name."""
    if not name or obfuscated(name) or name.startswith('binding_'):
        return None
    ws = re.sub(r'([a-z0-9])([A-Z])', r'\1 \2', re.sub(r'^m(?=[A-Z])', '', name)).replace('_', ' ').lower().split()
    while len(ws) > 1 and ws[0] in NAME_PRE:
        ws.pop(0)
    while len(ws) > 1 and ws[-1] in NAME_SUF:
        ws.pop()
    ws = [NAME_ABBR.get(w, w) for w in ws if not w.isdigit()]
    s = ' '.join(ws)
    return esc(s[:1].upper() + s[1:]) if s and not obfuscated(ws[0]) else None


def tab_item(fq):
    return bool(fq) and re.search(r'Tab(Item)?View$|TabItem', fq.rsplit('.', 1)[-1]) is not None


def control_facts(lay, d, memo={}):
    """(id or tag) -> dict(name, click, text, hint): the code's name for each view of lay, whether the code sets a
    click listener on it or keys a tap handler by its id, and whether it sets its text or hint."""
    if lay in memo:
        return memo[lay]
    out = collections.defaultdict(dict)
    ids = {v[0] for v in d['views'] if v[0]}
    files = collections.defaultdict(set)          # id -> the files that look it up on this layout
    for w, _, q, _ in looked.get(lay, []):
        if w in ids:
            files[w].add(q)
    for q in namers.get(lay, ()):
        for w in ids:
            if w in texts[q] and re.search(r'\b%s\b' % re.escape(w), texts[q]):
                files[w].add(q)

    def uses(var, s, f):
        v = re.escape(var)
        if var not in s:
            return
        if re.search(r'\b%s\s*[?!]*\s*\.\s*setOnClickListener\s*(?:\{|\(\s*(?!null\b))' % v, s):
            f['click'] = True
        if re.search(r'\b%s\s*[?!]*\s*\.\s*(?:setText\s*\(|text\s*=[^=])' % v, s):
            f['text'] = True
        if re.search(r'\b%s\s*[?!]*\s*\.\s*(?:setHint\s*\(|hint\s*=[^=])' % v, s):
            f['hint'] = True
    for w, qs in files.items():
        f = out[w]
        ref = r'(?:[\w.]*\.)?%s\b' % re.escape(w)
        for q in sorted(qs):          # (sorted: the first name found is the same each run)
            s = texts[q]
            if w not in s:
                continue
            for m in re.finditer(r'\b(?:findViewById|requireViewById)(?:<[\w.]+>)?'
                                 r'\(\s*%s\s*\)(\s*[?!]*\.\s*setOnClickListener\s*(?:\{|\(\s*(?!null\b)))?' % ref, s):
                a = re.search(r'\b(\w+)\s*=\s*(?:\([\w.]+\)\s*)?[\w.()]*?$', s[s.rfind('\n', 0, m.start()) + 1:m.start()])
                if a and a.group(1) not in ('view', 'v', 'it', 'rootView', 'itemView'):
                    f.setdefault('name', a.group(1))
                    uses(a.group(1), s, f)
                f['click'] = f.get('click') or bool(m.group(1))
            for m in re.finditer(r'@(?:BindView|InjectView)\(\s*%s\s*\)\s*(?:[\w.<>]+\s+)+(\w+)\s*;' % ref, s):
                f.setdefault('name', m.group(1))
                uses(m.group(1), s, f)
            if re.search(r'\bcase\s+%s\s*:|^\s*%s\s*(?:,[^\n]*)?->|(?:\bgetId\(\)|\b(?:view|v)?[iI]d)\s*==\s*%s|@OnClick\([^)]*%s'
                         % (ref, ref, ref, ref), s, re.M):
                f['click'] = True
    bind = [b for b, x in binding_layout.items() if x == lay or layouts.get(x) is d]   # (a mapper's copy: its binding's)
    users = {q for b in bind for q in binding_users.get(b, ())} | {q for b in bind for q in binding_users.get(b + 'Impl', ())}
    for fld, w in d.get('fields', {}).items():
        if w == 'ROOT' or fld == 'root':
            continue
        f = out[w]
        f.setdefault('name', fld)
        for q in sorted(users):
            if fld in texts[q]:
                uses(fld, texts[q], f)
    for w, f in out.items():
        f.setdefault('name', w if w and ':' not in w else None)
    memo[lay] = out
    return out


def label_attr(fq, memo={}):
    """The attribute that a custom view's class reads its label from (a string read from its styleable), else None."""
    if fq in memo:
        return memo[fq]
    memo[fq] = None
    c = fq
    for _ in range(6):
        s = texts.get(decl.get(c, ''), '')
        for m in re.finditer(r'obtainStyledAttributes\([^;]*?(?:R\.styleable\.|\b(\w+)\.)(\w+)\s*(?:,[^;]*)?\)\s*;', s):
            n = m.group(2)
            if m.group(1) and not any(h == m.group(1) for h, _ in styleable_alias.get(n, ())):
                n = next((x for x, hs in styleable_alias.items() if (m.group(1), m.group(2)) in hs), None)
            if not n:
                continue
            e = s.find('recycle()', m.end())
            g = re.search(r'\.\s*get(?:String|Text)\(\s*(?:(\d+)|[\w.]*R\.styleable\.%s_(\w+))\s*\)' % n, s[m.end():e if e > 0 else m.end() + 3000])
            if g:
                a = g.group(2) or (missing('styleable', n) and '%s_attr%s' % (n[0].lower() + n[1:], g.group(1)))
                if a:
                    memo[fq] = a.replace('android_', 'android:', 1) if a.startswith('android_') else 'app:' + a
                    return memo[fq]
        c = super_of(c)
        if not c:
            break
    return None


def word_attrs(lay, d, vid, vtag, fq):
    """The word a view shows: (attributes, a TextView child line or '')."""
    f = control_facts(lay, d).get(vid or vtag, {})
    word = control_word(f.get('name'))
    ln = line_of(fq)
    if not word:
        return '', ''
    if 'EditText' in ln:
        return ('' if f.get('hint') else ' android:hint="%s"' % word), ''
    if not (f.get('click') or tab_item(fq)) or f.get('text'):
        return '', ''
    if 'TextView' in ln:
        return ' android:text="%s"' % word, ''
    a = fq in decl and label_attr(fq)
    if a:
        return ' %s="%s"' % (a, word), ''
    own = ''.join(texts.get(decl.get(c, ''), '') for c in [fq] + [x for x in [super_of(fq)] if x])
    if is_group(fq) and any(k in ln for k in ('LinearLayout', 'RelativeLayout', 'FrameLayout', 'ConstraintLayout')) and \
            not any(k in ln for k in ('ScrollView', 'ViewPager', 'DrawerLayout', 'CoordinatorLayout', 'AdapterView',
                                      'RecyclerView', 'SmartRefreshLayout', 'SwipeRefreshLayout')) and \
            not re.search(r'\baddView\(|\binflate\(', own) and \
            not (f.get('name') and any(re.search(r'\b%s\s*[?!]*\.\s*addView\(' % re.escape(f['name']), texts[q])
                                       for q in namers.get(lay, ()))):
        return '', '<TextView android:layout_width="wrap_content" android:layout_height="wrap_content" android:text="%s" />' % word
    return '', ''


def over_content(memo=[]):
    """The layouts of the fragments that the code adds over what an activity shows (add/replace(android.R.id.content,
    f)): each fills the window with the window's background, so that what lies below does not show through."""
    if memo:
        return memo[0]
    out = set()
    for p, s in texts.items():
        if 'android.R.id.content' not in s:
            continue
        for m in re.finditer(r'\b(?:add|replace)\(\s*android\.R\.id\.content\s*,\s*(?:new\s+([\w.]+)\s*\(|(\w+)\s*[,)])', s):
            c = m.group(1) or next((x.group(1) for x in re.finditer(r'\b%s\s*=\s*new\s+([\w.]+)\s*\(' % m.group(2), s[:m.start()])), None)
            f = c and decl.get(resolve(c, p))
            if f and created.get(f):
                out.add(created[f])
    memo.append(out)
    return out


PLAIN_SKIP = ('TextView', 'ImageView', 'ViewGroup', 'ProgressBar', 'ViewStub', 'Space', 'SurfaceView', 'TextureView')
TAB_W, TAB_H = 64, 56


def rule_anchors(memo=[]):
    """The ids that the code ties a view of a RelativeLayout to (addRule(BELOW, R.id.y)): they stay free of the chain,
    so that what the code ties to them makes no circle."""
    if not memo:
        memo.append({m.group(1) for s in texts.values() if 'addRule(' in s
                     for m in re.finditer(r'\baddRule\(\s*[\w.]+\s*,\s*(?:[\w.]*\.)?([A-Za-z_]\w*)\s*\)', s)
                     if m.group(1) not in ('TRUE', 'FALSE')})
    return memo[0]


def bottom_bar(lay, d, vid, fq):
    """A view that the code names a bottom bar (its field or class: bottomBar, ..BottomBar..)."""
    n = control_facts(lay, d).get(vid, {}).get('name') or ''
    return bool(re.search(r'bottom_?\w*bar', n + ' ' + (fq or '').rsplit('.', 1)[-1], re.I))


def placer(parent_fq, views, merge=False, bars=()):
    """A function (vid, fq, inc) -> the attributes that place one child of a group of type parent_fq (its children
    views): in a RelativeLayout or ConstraintLayout below the one before it; tab items of one class (two or more)
    side by side in a row (a LinearLayout turns horizontal and shares its width among them; elsewhere each takes
    TAB_W dp at its index), the views after the row below it."""
    ln = line_of(parent_fq) if parent_fq else []
    kinds = collections.Counter(v[1] for v in views if not v[2] and tab_item(v[1]))
    row = {k for k, n in kinds.items() if n >= 2}
    rel, con = 'RelativeLayout' in ln and not merge, 'ConstraintLayout' in ln and not merge
    lin = 'LinearLayout' in ln and not merge
    st = dict(prev=None, tab=0, row_prev=None)

    def ref(vid):
        return ('@android:id/' + vid[8:]) if vid.startswith('android:') else '@id/' + vid

    def place(vid, fq, inc):
        if inc and layouts.get(inc, {}).get('merge'):
            return ''
        if vid in bars:                 # a bottom bar lies at its parent's bottom
            return ' app:layout_constraintBottom_toBottomOf="parent"' if con else \
                ' android:layout_alignParentBottom="true"' if rel else ' android:layout_gravity="bottom"' if not lin else ''
        a = ''
        if inc:
            a += ' android:layout_width="wrap_content" android:layout_height="wrap_content"'
        helper = any(k in line_of(fq) for k in ('ConstraintHelper', 'Guideline')) if fq else False
        if fq in row:
            if st['tab'] == 0:
                st['row_prev'] = st['prev']
            if not lin:
                a += ' android:layout_marginLeft="%ddp"' % (TAB_W * st['tab'])
                a += ' app:layout_constraintStart_toStartOf="parent"' if con else ''
            p = st['row_prev']
            a += (' android:layout_below="%s"' % ref(p) if p and vid not in rule_anchors() else '') if rel else ''
            a += (' app:layout_constraintTop_toBottomOf="%s"' % ref(p) if p else ' app:layout_constraintTop_toTopOf="parent"') if con else ''
            if st['tab'] == 0 and vid and ':' not in vid.replace('android:', ''):
                st['prev'] = vid
            st['tab'] += 1
            return a
        if helper:
            return a
        if rel and st['prev'] and vid not in rule_anchors():
            a += ' android:layout_below="%s"' % ref(st['prev'])
        elif con:
            a += ' app:layout_constraintTop_toBottomOf="%s"' % ref(st['prev']) if st['prev'] else ' app:layout_constraintTop_toTopOf="parent"'
        if not (rel or con or lin) and row and st['tab']:
            a += ' android:layout_marginTop="%ddp"' % TAB_H
        if vid and ':' not in vid.replace('android:', ''):
            st['prev'] = vid
        return a
    place.row, place.lin = row, lin
    return place


def sized(place, fq, size):
    """The width, height and extra attributes of a child under place: a tab item of the row takes TAB_H dp height and
    its share of the row; a plain View (it measures to all the room it is given) is a 1dp line."""
    if place and fq in place.row:
        return ('0dp' if place.lin else '%ddp' % TAB_W), '%ddp' % TAB_H, ' android:layout_weight="1"' if place.lin else ''
    if size == 'wrap_content' and fq and line_of(fq)[-1] == 'View' and not any(k in line_of(fq) for k in PLAIN_SKIP) \
            and 'setMeasuredDimension' not in texts.get(decl.get(fq, ''), ''):   # (its own onMeasure sets no size)
        return ('1dp', 'wrap_content', '') if place and place.lin and place.row else ('wrap_content', '1dp', '')
    return size, size, ''


def orientation(fq, place_of_kids):
    """A LinearLayout is vertical, horizontal where it holds a row of tab items."""
    if 'LinearLayout' not in line_of(fq):
        return ''
    return ' android:orientation="%s"' % ('horizontal' if place_of_kids and place_of_kids.row else 'vertical')


def layout_xml(lay, d):
    root, views = d['root'], d['views']
    # an AdapterView, or a RecyclerView that gets its LayoutManager only from the code, takes no views from its layout
    group = d['merge'] or (is_group(root) and 'AdapterView' not in line_of(root) and
                           not ('RecyclerView' in line_of(root) and not no_manager(lay, d.get('root_id'), root)))
    # a DrawerLayout must be measured exactly: it fills its parent, and a root that holds one fills the screen
    drawer = lambda fq: 'DrawerLayout' in line_of(fq)
    fill = d.get('page') or drawer(root) or (group and any(drawer(v[1]) for v in views if not v[2])) or lay in over_content()
    wrap = d.get('wrap', {})
    bars = {v[0] for v in views if group and v[0] and not wrap.get(v[0]) and v[0] not in d.get('gravity', {})
            and bottom_bar(lay, d, v[0], v[1])} if not d['merge'] else set()
    rp = placer(root, [v for v in views if not wrap.get(v[0])] if group else [], d['merge'], bars)
    fill = fill or bool(bars)           # (a layout that holds a bottom bar fills its parent)
    head = '<merge %s>' % ANDROID_NS if d['merge'] else \
        '<%s %s\n    android:layout_width="match_parent"\n    android:layout_height="%s"%s>' % (
            tag(root), ANDROID_NS, 'match_parent' if fill else 'wrap_content', ('\n    android:tag="%s"' % d['tag'] if d['tag'] else '') +
            ('\n    android:id="@+id/%s"' % d['root_id'] if d.get('root_id') else '') +
            ('\n    android:background="@drawable/%s"' % bg_name(lay, 'ROOT') if 'ROOT' in d.get('bg', ()) else
             '\n    android:background="?android:attr/windowBackground"' if lay in over_content() else '') +
            orientation(root, rp) +
            ('\n   ' + LM if not d['merge'] and no_manager(lay, d.get('root_id'), root) else ''))
    # a ConstraintLayout Layer lays out the views it groups (it fails with none): it groups the layout's first plain view
    layer = group and any(v[1] and 'Layer' in line_of(v[1]) for v in views if not v[2])
    d['layer_ref'] = layer and next((v[0] for v in views if v[0] and ':' not in v[0] and not v[2]
                                     and 'ConstraintHelper' not in line_of(v[1])), None)
    if d['layer_ref']:
        head = head.replace(ANDROID_NS, ANDROID_NS + ' xmlns:app="http://schemas.android.com/apk/res-auto"', 1)
    out = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- written by tools/gen_res.py -->', head]
    ind = '    '
    column = group and views and ((not d['merge'] and one_child(root)) or d.get('column'))
    if column:   # a ScrollView takes one child: the views go into a column
        out.append(ind + '<LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content"'
                         ' android:orientation="vertical">')
        ind += '    '
    for kind in [None] + sorted(set(wrap.values())):   # views whose parent must be of a type the root is not: in a wrapper
        d['_place'] = rp if not one_child(root) else None
        if kind:
            d['_place'] = placer(PARENT_FQ[kind], [v for v in views if wrap.get(v[0]) == kind])
            out.append(ind + '<%s android:layout_width="wrap_content" android:layout_height="wrap_content"%s>' % (
                tag(PARENT_FQ[kind]), orientation(PARENT_FQ[kind], d['_place'])))
            ind += '    '
        for v in (views if group else []):
            if wrap.get(v[0]) == kind:
                view_xml(out, ind, lay, d, *v)
        if kind:
            ind = ind[:-4]
            out.append(ind + '</%s>' % tag(PARENT_FQ[kind]))
    if column:
        out.append('    </LinearLayout>')
    out.append('</merge>' if d['merge'] else '</%s>' % tag(root).split()[0])
    if ' app:' in '\n'.join(out) and 'xmlns:app' not in out[2]:   # app: attributes (a LayoutManager) below the root
        out[2] = out[2].replace(ANDROID_NS, ANDROID_NS + ' xmlns:app="http://schemas.android.com/apk/res-auto"', 1)
    return '\n'.join(out) + '\n'


def takes_child(fq):
    """A group whose onMeasure takes its first child unchecked (getChildAt(0)), or a pull-to-refresh view (its
    children go into its refreshable view, the T of Base<T>) of such a T."""
    s = texts.get(decl.get(fq, ''), '')
    m = re.search(r'\bvoid\s+onMeasure\s*\([^)]*\)\s*\{(?:(?!getChildCount)[^}])*?\bgetChildAt\(\s*0\s*\)', s)
    t = any(n.startswith('PullToRefresh') for n in lineage(fq)) and \
        re.search(r'\bclass\s+%s\b[^{]*?\bextends\s+[\w.]+\s*<\s*([\w.]+)\s*>' % re.escape(fq.rsplit('.', 1)[-1]), s)
    return bool(m) or bool(t and resolve(t.group(1), decl[fq]) != fq and takes_child(resolve(t.group(1), decl[fq])))


def positional_kids(fq):
    """The children a group takes by position in its onFinishInflate with no count check (getChildAt(i),
    (T) getChildAt(i), of it or a superclass): one at each index up to the last, of the type cast there, else a plain View."""
    for c in fq_line(fq):
        s = texts.get(decl.get(c, ''), '')
        m = re.search(r'(?:\bvoid|\bfun)\s+onFinishInflate\s*\(\s*\)\s*\{', s)
        body = m and s[m.end() - 1:block_end(s, m.end() - 1)]
        got = body and 'getChildCount' not in body and \
            re.findall(r'(?:\(\s*([\w.]+)\s*\)\s*)?(?:this\s*\.\s*|(?<![\w.]))getChildAt\(\s*(\d+)\s*\)(?:\s*as\??\s*([\w.]+))?', body)
        if got:
            ts = {}
            for a, i, b in got:
                ts[int(i)] = ts.get(int(i)) or a or b
            return [resolve(ts.get(i) or 'View', decl[c]) for i in range(max(ts) + 1)]
    return []


def drawable_attrs(fq, memo={}):
    """The attributes that a custom view's class reads as a drawable from its styled attributes and uses with no
    null test (x = a.getDrawable(i); x.m(..)): its layout sets them, to a drawable that res has."""
    if fq in memo:
        return memo[fq]
    s, out = texts.get(decl.get(fq, ''), ''), []
    for m in re.finditer(r'obtainStyledAttributes\([^;]*?(?:R\.styleable|Styleable)\s*\.\s*(\w+)[^;]*;', s):
        e = s.find('recycle()', m.end())
        for g in re.finditer(r'(\w+)\s*=\s*\w+\s*\.\s*getDrawable\(\s*(?:(\d+)|[\w.]*R\.styleable\.%s_(\w+))\s*\)' % m.group(1),
                             s[m.end():e if e > 0 else m.end() + 3000]):
            if re.search(r'\b%s\s*\.\s*\w+\(' % g.group(1), s) and not re.search(r'\b%s\s*[!=]=\s*null|null\s*[!=]=\s*%s\b'
                                                                                % (g.group(1), g.group(1)), s):
                a = g.group(3) or (missing('styleable', m.group(1)) and '%s_attr%s' % (m.group(1)[0].lower() + m.group(1)[1:], g.group(2)))
                out += [a.replace('android_', 'android:', 1) if a.startswith('android_') else 'app:' + a] if a else []
    memo[fq] = ''.join(' %s="@drawable/%s"' % (a, min(n for n in uses['drawable'] if missing('drawable', n))) for a in out)
    return memo[fq]


def view_xml(out, ind, lay, d, vid, fq, inc, vtag, *kids):
    """The lines of one view of layout lay (and of the views its class looks up on itself)."""
    drawer = lambda fq: 'DrawerLayout' in line_of(fq) or 'ViewPager2' in line_of(fq) or \
        (d.get('page') and len(d['views']) == 1)   # (a ViewPager2, whose pages fill it, and a page's one view fill too)
    attrs = ' android:id="@%s"' % ('android:id/' + vid[8:] if vid.startswith('android:') else vid.replace(':', '/', 1)
                                   if ':' in vid else '+id/' + vid) if vid else ''
    attrs += ' android:tag="%s"' % vtag if vtag else ''
    attrs += ' android:layout_gravity="%s"' % d['gravity'][vid] if vid in d.get('gravity', {}) else ''
    key = next((k for k in (vid, vtag) if k and k in d.get('bg', ())), None)
    attrs += ' android:background="@drawable/%s"' % bg_name(lay, key) if key else ''
    attrs += ' android:layout="@layout/%s"' % d['stub'][vid] if vid in d.get('stub', {}) else ''   # a stub's layout of our own
    place = d.get('_place')
    attrs += place(vid, fq, inc) if place else ''
    if inc:
        out.append(ind + '<include layout="@layout/%s"%s />' % (inc, attrs))
        return
    t = tag(fq)
    attrs += ' app:constraint_referenced_ids="%s"' % d['layer_ref'] if d.get('layer_ref') and 'Layer' in line_of(fq) else ''
    size = 'match_parent' if drawer(fq) else 'wrap_content'
    attrs += LM if vid and no_manager(lay, vid, fq) else ''
    attrs += ' android:minHeight="48dp"' if (lay, vid) in row_box else ''
    attrs += drawable_attrs(fq) if fq in decl else ''
    attrs += ' app:layout_behavior="%s"' % d['behavior'][vid] if vid in d.get('behavior', ()) else ''
    kids = kids[0] if kids else []
    one = not kids and fq in decl and (positional_kids(fq) or takes_child(fq))   # a group that measures its first child:
    # a plain one (one that takes its children by position: those, of the types it casts them to)
    one = d.get('pad', {}).get(vid) or one              # (or as many as its indexed adds need)
    width, height, more = sized(place, fq, size)
    word, child = word_attrs(lay, d, vid, vtag, fq) if not kids and not one else ('', '')
    kp = placer(fq, [k if len(k) > 4 else (k[0], k[1], None, None) for k in kids]) if kids else None
    attrs += more + word + orientation(fq, kp)
    out.append(ind + '<%s%s android:layout_width="%s" android:layout_height="%s"%s>' % (
        t, attrs, width, height, '' if kids or one or child else ' /'))
    if child:                         # a word in a group that holds nothing else
        out.append(ind + '    ' + child)
    for k in kids:                    # the views that the view's own class looks up on itself
        if len(k) > 4:                # a view placed in the parent its layout params need: itself in full
            d['_place'] = kp
            view_xml(out, ind + '    ', lay, d, *k)
            d['_place'] = place
            continue
        kt = tag(k[1])
        kw, kh, km = sized(kp, k[1], 'wrap_content')
        out.append(ind + '    <%s android:id="@+id/%s"%s%s android:layout_width="%s"'
                   ' android:layout_height="%s"%s />' % (kt, k[0], LM if no_manager(lay, k[0], k[1]) else '',
                                                       kp(k[0], k[1], None), kw, kh, km))
    for k in one if isinstance(one, list) else ['android.view.View'] * int(one):
        out.append(ind + '    <%s android:layout_width="wrap_content" android:layout_height="wrap_content" />' % tag(k))
    if kids or one or child:
        out.append(ind + '</%s>' % t.split()[0])


# a view whose layout params the code casts to another group's than the four above (X.LayoutParams, X a ViewGroup
# class: DrawerLayout, CoordinatorLayout ..), or that it hands to a CoordinatorLayout Behavior's from(v), lies
# directly in the layout's view of type X (or a subclass of X); where the layout has none, in a wrapper X under the
# root. A Behavior's view also gets that class as its app:layout_behavior (from(v) checks it).
TYPED_SKIP = {'ConstraintLayout', 'RelativeLayout', 'LinearLayout', 'FrameLayout', 'ViewGroup', 'WindowManager'}


def typed_param_of(s, var, at):
    """(method, index, count) where var is a parameter (of any type) of the method whose body holds s[at], else None."""
    v = re.escape(var)
    for dm in re.finditer(r'(?<![\w.])(\w+)\s*\(([^()]*(?:\b[A-Z][\w.]*(?:<[^()<>]*>)?\s+%s|\b%s\s*:\s*[A-Z][\w.<>]*\??)\s*[,)])'
                          % (v, v), s[:at]):
        e = call_end(s, dm.end(1) + s[dm.end(1):].find('('))
        b = re.match(r'[^{;=]*\{', s[e + 1:])
        if not b or block_end(s, e + b.end()) < at or dm.group(1) in ('if', 'for', 'while', 'switch', 'catch'):
            continue
        ps = [x.strip() for x in s[s.find('(', dm.end(1)) + 1:e].split(',')]
        k = [i for i, x in enumerate(ps) if re.search(r'(?:\b[A-Z][\w.]*(?:<[^()<>]*>)?\s+%s|^%s\s*:\s*[A-Z][\w.<>]*\??)$' % (v, v), x)]
        if k:
            return dm.group(1), k[0], len(ps)
    return None


def typed_lookup(s, a, ka):
    """The id that expression a of file s stands for: an inline lookup, or a variable or field set to one."""
    a = re.sub(r'^this\s*\.\s*', '', a.strip())
    d = re.fullmatch(r'(?:\(\s*[\w.<>]+\s*\)\s*)?[\w.]*?(?:findViewById|requireViewById)(?:<[\w.?]+>)?\(\s*%s\s*\)' % NAME_REF, a)
    if d:
        return named(d.group(1), d.group(2), 'id', ka)
    for r in re.finditer(r'\b%s\s*(?::\s*[\w.?<>]+\s*)?=\s*[^;\n]*?(?:findViewById|requireViewById)(?:<[\w.?]+>)?\(\s*%s\s*\)'
                         % (re.escape(a), NAME_REF), s) if re.fullmatch(r'\w+', a) else ():
        vid = named(r.group(1), r.group(2), 'id', ka)
        if vid:
            return vid
    return None


def fq_line(fq):
    out = [fq]
    for _ in range(12):
        sup = super_of(out[-1])
        if not sup or sup in out:
            break
        out.append(sup)
    return out


def typed_parents():
    want = collections.defaultdict(lambda: collections.defaultdict(set))   # id or (layout, key) -> parent fq -> files
    behave = collections.defaultdict(set)   # id or (layout, key) -> Behavior classes
    todo = []                               # (method, index, count, parent, behavior, depth)

    def coordinator(b):                     # the CoordinatorLayout whose Behavior class b is
        c = b
        for _ in range(8):
            c = super_of(c)
            if not c:
                break
            if c.endswith('CoordinatorLayout.Behavior'):
                return c[:-len('.Behavior')]
        return 'android.support.design.widget.CoordinatorLayout' if b.startswith('android.support.') else \
            'androidx.coordinatorlayout.widget.CoordinatorLayout'

    def group_fq(x, p):
        fq = resolve(x, p)
        ln = line_of(fq)
        return fq if is_group(fq) and not {'AdapterView', 'RecyclerView'} & set(ln) and x.rsplit('.', 1)[-1] not in TYPED_SKIP else None

    def note(s, p, n, at, parent, b, ka):
        vid = typed_lookup(s, n, ka)
        if vid:
            want[vid][parent].add(p)
            if b:
                behave[vid].add(b)
        elif re.fullmatch(r'(?:this\s*\.\s*)?\w+', n) and not re.search(r'\b%s\s*(?::\s*[\w.?<>]+\s*)?=' % re.escape(n.split('.')[-1].strip()), s):
            got = typed_param_of(s, n.split('.')[-1].strip(), at)
            if got:
                todo.append(got + (parent, b, 3))

    CAST = r'\(\s*((?:[\w.]*\.)?[A-Z]\w*)\.LayoutParams\s*\)\s*((?:this\s*\.\s*)?\w+)\s*\.\s*getLayoutParams\(\)' \
           r'|((?:this\s*\.\s*)?\w+)\s*\??\.\s*layoutParams\s+as\??\s+((?:[\w.]*\.)?[A-Z]\w*)\.LayoutParams\b'
    FROM = r'(?<![\w.])([A-Z]\w*)\s*\.\s*from\(\s*((?:this\s*\.\s*)?\w+)\s*\)'
    kinds = {}
    for p, s in texts.items():
        if '/databinding/' in p or ('.LayoutParams' not in s and 'Behavior' not in s):
            continue
        ka = None
        for m in re.finditer(CAST, s) if '.LayoutParams' in s else ():
            x, n = m.group(1) or m.group(4), m.group(2) or m.group(3)
            fq = x.rsplit('.', 1)[-1] not in TYPED_SKIP and group_fq(x, p)
            if fq:
                ka = ka if ka is not None else import_as(s)
                note(s, p, n, m.start(), fq, None, ka)
        for m in re.finditer(FROM, s) if 'Behavior' in s else ():
            b = resolve(m.group(1), p)
            if m.group(1).endswith('Behavior') or 'Behavior' in lineage(b)[1:]:
                ka = ka if ka is not None else import_as(s)
                note(s, p, m.group(2), m.start(), coordinator(b), b, ka)
        for m in re.finditer(r'\(\s*((?:[\w.]*\.)?[A-Z]\w*)\.LayoutParams\s*\)\s*(?:this\.)?\w+\s*\.\s*\w+\s*\.\s*getLayoutParams\(\)'
                             r'|\w+\s*\??\.\s*\w+\s*\??\.\s*(?:updateLayoutParams\s*<|layoutParams\s+as\??\s+)\s*((?:[\w.]*\.)?[A-Z]\w*)\.LayoutParams\b', s) \
                if 'Binding' in s and '.LayoutParams' in s else ():
            x = m.group(1) or m.group(2)
            if x.rsplit('.', 1)[-1] not in TYPED_SKIP and group_fq(x, p):
                kinds.setdefault(x, group_fq(x, p))
    for x, fq in sorted(kinds.items()):     # a cast of a binding's field
        P = re.escape(x) + r'\.LayoutParams'
        for lay, key in binding_field_uses(r'(\w+)\s*\??\.\s*(\w+)\s*\??\.\s*(?:updateLayoutParams\s*<\s*%s\s*>|layoutParams\s+as\??\s+%s)'
                                           % (P, P)) | binding_field_uses(r'\(\s*%s\s*\)\s*(?:this\.)?(\w+)\s*\.\s*(\w+)\s*\.\s*getLayoutParams\(\)' % P):
            want[(lay, key)][fq].add(None)
    while todo:                             # the callers of a method whose parameter it is, three calls back
        calls = collections.defaultdict(list)
        for name, i, n, parent, b, depth in todo:
            calls[name].append((i, n, parent, b, depth))
        todo = []
        for p, s in texts.items():
            if not any(k in s for k in calls) or '/databinding/' in p:
                continue
            ka = None
            for c in re.finditer(r'(?<![\w])(\w+)\s*\(', s):
                for i, n, parent, b, depth in calls.get(c.group(1), ()):
                    args = top_args(s, c.end() - 1)
                    if len(args) != n:
                        continue
                    ka = ka if ka is not None else import_as(s)
                    vid = typed_lookup(s, args[i], ka)
                    if vid:
                        want[vid][parent].add(p)
                        if b:
                            behave[vid].add(b)
                    elif depth > 1 and re.fullmatch(r'(?:this\s*\.\s*)?\w+', args[i]):
                        got = typed_param_of(s, re.sub(r'^this\s*\.\s*', '', args[i]), c.start())
                        if got:
                            todo.append(got + (parent, b, depth - 1))
        todo = list(set(todo))
    moved = []
    for lay, d in sorted(layouts.items()):
        if not (d['merge'] or is_group(d['root'])):
            continue
        tied = collections.defaultdict(set)
        for w, _, q, _ in looked.get(lay, []):
            tied[w].add(q)
        for vid in [v[0] for v in d['views'] if v[0]]:
            v = next((v for v in d['views'] if v[0] == vid), None)
            if not v:
                continue
            got = want.get((lay, v[0]))     # a cast of the binding's field, else of the files tied to this layout
            ps = set(got or ()) or {k for k, fs in want.get(v[0], {}).items() if fs & tied.get(v[0], set())}
            if len(ps) != 1:
                continue
            x = next(iter(ps))
            bs = behave.get(v[0], set()) if want[v[0]].get(x, set()) & tied.get(v[0], set()) else set()
            if len(bs) == 1:
                d.setdefault('behavior', {})[v[0]] = tag(next(iter(bs))).replace('view class="', '').rstrip('"')
            if x in fq_line(d['root']) and not d['merge']:
                continue                    # the root is one
            hold = [j for j, w in enumerate(d['views']) if w[0] != v[0] and not w[2] and x in fq_line(w[1])]
            if hold:                        # into the layout's view of that type
                j = hold[0]
                w = d['views'][j]
                d['views'][j] = w[:4] + ((w[4] if len(w) > 4 else []) + [v[:4] + (v[4] if len(v) > 4 else [],)],)
                d['views'].remove(v)
                d.get('wrap', {}).pop(v[0], None)
                moved.append((lay, v[0], w[0]))
            elif not d['merge']:            # else a wrapper of that type under the root
                PARENT_FQ[x] = x
                d.setdefault('wrap', {})[v[0]] = x
                moved.append((lay, v[0], x))
    return moved


# a view that the code hands to a DrawerLayout's drawer calls (isDrawerVisible(v) ..) is its drawer: it lies in the
# layout's DrawerLayout with the gravity that the drawer calls of the layout's files and view classes name (else start);
# a view handed beside a DrawerLayout in a parameter named for a drawer (bindDrawer(DrawerLayout d, X filterDrawer))
# is that drawer's content: it lies in the drawer view
def drawer_views():
    drawer, content, gravity, todo = {}, set(), collections.defaultdict(set), []
    for p, s in texts.items():
        if 'DrawerLayout' not in s or '/databinding/' in p:
            continue
        for m in re.finditer(r'(\w+)\s*\??\.\s*(?:isDrawerVisible|isDrawerOpen|openDrawer|closeDrawer)\(\s*((?:this\s*\.\s*)?[\w.]+)\s*[,)]', s):
            g = re.fullmatch(r'(?:Gravity|GravityCompat)\.(END|RIGHT|START|LEFT)', m.group(2))
            if g:
                gravity[p].add('end' if g.group(1) in ('END', 'RIGHT') else 'start')
            elif re.search(r'\bDrawerLayout\??\s+%s\b|\b%s\s*:\s*[\w.]*DrawerLayout\b' % (m.group(1), m.group(1)), s):
                vid = typed_lookup(s, m.group(2), import_as(s))
                if vid:
                    drawer[vid] = p
        for dm in re.finditer(r'(?<![\w.])(\w+)\s*\(([^()]*\bDrawerLayout\s+\w+[^()]*)\)\s*\{', s):
            ps = [x.strip() for x in dm.group(2).split(',')]
            todo += [(dm.group(1), i, len(ps)) for i, x in enumerate(ps)
                     if re.search(r'\w\s+\w*[dD]rawer\w*$', x) and not re.search(r'DrawerLayout\s+\w+$', x)]
    wanted = collections.defaultdict(list)   # method name -> (index, count) of its drawer parameters
    for name, i, n in todo:
        wanted[name].append((i, n))
    for p, s in texts.items():
        if '/databinding/' in p or not any(name in s for name in wanted):
            continue
        for c in re.finditer(r'(?<![\w])(\w+)\s*\(', s):
            args = top_args(s, c.end() - 1) if c.group(1) in wanted else []
            for i, n in wanted[c.group(1)] if args else ():
                vid = len(args) == n and typed_lookup(s, args[i], import_as(s))
                if vid:
                    content.add((vid, p))
    placed = 0
    for lay, d in sorted(layouts.items()):
        dl = next((v for v in d['views'] if not v[2] and 'DrawerLayout' in line_of(v[1])), None)
        if not dl or not (d['merge'] or is_group(d['root'])):
            continue
        tied = collections.defaultdict(set)
        for w, _, q, _ in looked.get(lay, []):
            tied[w].add(q)
        files = {decl.get(k[1]) for w in d['views'] for k in [w] + (w[4] if len(w) > 4 else [])}
        for vid, p in sorted(drawer.items()):
            v = next((v for v in d['views'] if v[0] == vid and not v[2] and v is not dl), None)
            if not v or p not in tied[vid]:
                continue
            inner = [w for w in d['views'] if any(x == w[0] and q in tied[x] for x, q in content)
                     and w is not v and w is not dl and not w[2]] if is_group(v[1]) else []
            for w in [v] + inner:
                d['views'].remove(w)
                d.get('wrap', {}).pop(w[0], None)
            v = v[:4] + ((v[4] if len(v) > 4 else []) + [w[:4] + (w[4] if len(w) > 4 else [],) for w in inner],)
            j = d['views'].index(dl)
            d['views'][j] = dl[:4] + ((dl[4] if len(dl) > 4 else []) + [v],)
            gs = set().union(*(gravity.get(f, set()) for f in files | tied[vid]))
            d.setdefault('gravity', {})[vid] = 'end' if gs == {'end'} else 'start'
            placed += 1
    return placed


# ---------------------------------------------------------------- values
def colour(name):
    named = {'white': '#FFFFFF', 'black': '#000000', 'red': '#E53935', 'green': '#43A047', 'blue': '#1E88E5',
             'yellow': '#FDD835', 'orange': '#FB8C00', 'gray': '#9E9E9E', 'grey': '#9E9E9E', 'pink': '#EC407A',
             'purple': '#8E24AA', 'transparent': '#00000000', 'brown': '#6D4C41', 'gold': '#FFC107'}
    for k, v in named.items():
        if k in name.lower():
            return v
    h = int(hashlib.md5(name.encode()).hexdigest()[:6], 16)
    r, g, b = 0x30 + (h >> 16) % 0xA0, 0x30 + (h >> 8 & 0xff) % 0xA0, 0x30 + (h & 0xff) % 0xA0
    return '#%02X%02X%02X' % (r, g, b)


def dimen(name, lines):
    m = re.search(r'(\d+(?:_\d+)?)(dp|sp|px)?$', name) or re.search(r'(?:dp|sp|size|px)_?(\d+)', name)
    sp = 'sp' in name or 'text' in name or 'font' in name or any('TextSize' in l for _, l, _ in lines)
    if m:
        return m.group(1).replace('_', '.') + ('sp' if sp else 'dp')
    return '14sp' if sp else '8dp'


def call_args(line, at):
    """Number of arguments after the resource id in the call that holds it (getString(R.string.x, a, b) -> 2)."""
    depth, n, i, started = 0, 0, at, False
    while i < len(line):
        ch = line[i]
        if ch in '([{':
            depth += 1
        elif ch in ')]}':
            if depth == 0:
                break
            depth -= 1
        elif ch == ',' and depth == 0:
            n += 1
        elif not ch.isspace() and n:
            started = True
        i += 1
    return n if started or n == 0 else n


def string_text(name, refs):
    args = 0
    for p, line, at in refs:
        if re.search(r'(getString\w*|getStringById|format|getResourceString)\(\s*$', line[:at - len('R.string.' + name)].rstrip()[-40:] + ''):
            pass
        pre = line[:at]
        if re.search(r'(?:getString\w*|getStringById|getResourceString|getQuantityString)\([^()]*R\.string\.' + re.escape(name) + '$', pre):
            args = max(args, call_args(line, at))
        f = re.search(r'String\.format\(\s*(?:Locale\.\w+\s*,\s*)?[\w.]*\(\s*R\.string\.' + re.escape(name) + r'\s*\)', line)
        if f:
            args = max(args, call_args(line, f.end()))
    args = max(args, formatted().get(name, 0))
    if not obfuscated(name):
        text = words(name)
    else:
        text = None
        for p, line, at in refs:
            pre = line[:at - len('R.string.' + name)]
            m = (re.search(r'(\w+)\.set(?:Text|Title|Hint|Content\w*|Message)\(\s*[^;]*$', pre) or
                 re.search(r'\bset(\w+)\(\s*[^;]*$', pre) or
                 re.search(r'(?:val|var|String|CharSequence)\s+(\w+)\s*(?::\s*\w+\??)?\s*=\s*[^;]*$', pre) or
                 re.search(r'(\w+)\s*=\s*[^;=]*$', pre))
            if m and len(m.group(1)) > 2 and not m.group(1).startswith(('m', 'this')) or (m and len(m.group(1)) > 3):
                text = words(re.sub(r'^m(?=[A-Z])', '', m.group(1)))
                break
        text = text or 'Text ' + name
    for p, line, at in refs:               # x = getString(R.string.n); .. x.indexOf("part"): the text holds the part
        s = texts.get(p, '')
        i = s.find(line)
        m = i >= 0 and re.compile(r'(\w+)\s*=\s*(?:[\w.]+(?:\(\))?\s*\.\s*)*\w*[gG]etString\w*\(\s*(?:[\w.]*\.)?R\.string\.'
                                  r'%s\s*\)[ \t]*(?:;|\n(?![ \t]*[-+.?:*/]))' % name).search(s, i, i + len(line) + 1)
        body = s[m.end():m.end() + 2000] if m else ''
        r = re.search(r'\b%s\s*=[^=]' % m.group(1), body) if m else None
        for part in re.findall(r'\b%s\s*\.\s*(?:indexOf|lastIndexOf|contains)\(\s*"([^"\\]+)"' % m.group(1),
                               body[:r.start()] if r else body) if m else ():
            text += '' if part in text else ' ' + part
    for p, line, at in refs:               # x = new SpannableString(getString(R.string.n)); x.setSpan(.., a, b, ..): b chars
        m = re.search(r'(\w+)\s*=\s*new\s+Spannable\w*\(\s*(?:\w+\.)*getString\(\s*R\.string\.%s\s*\)' % name, line)
        s = m and texts.get(p, '')
        i = s.find(line) if m else -1
        for sp in re.finditer(r'\b%s\s*\.\s*setSpan\([^;]*?,\s*(\d+)\s*,\s*(\d+)\s*,' % m.group(1), s[i:i + 2000]) if i >= 0 else ():
            text += '.' * (int(sp.group(2)) - len(text))
    return esc(text) + ''.join(' %%%d$s' % (i + 1) for i in range(args))


def formatted(memo={}):
    """name -> the most arguments that a call formats into string resource name: String.format([locale,] p, a, ..) or
    Kotlin's p.format(a, ..), where p reads the string whatever the receiver (getResources().getString(id),
    ResourceUtils.getContext().getString(id), CollectionUtil.res().getString(Holder.string.id), either of a ?: pair),
    or is a variable last set to such a read (x = getString(id); .. String.format(x, a))."""
    if memo:
        return memo
    memo[None] = 0
    read = re.compile(r'\b\w*[gG]etString\w*\(\s*((?:[\w.]+\.)?)(\w+)\s*\)')
    for p, s in texts.items():
        if 'format' not in s or 'String' not in s:
            continue
        cls = os.path.basename(p).rsplit('.', 1)[0]
        for m in re.finditer(r'(\bString\s*\.\s*)?\bformat\s*\(', s):
            a = top_args(s, m.end() - 1)
            if m.group(1):
                a = a[1:] if a and a[0].startswith(('Locale', 'java.util.Locale')) else a
                pat, n = a[0] if a else '', len(a) - 1
            else:                                    # Kotlin: getString(id).format(a), x.format(a)
                pre = s[max(0, m.start() - 300):m.start()].rstrip()
                if not pre.endswith('.'):
                    continue
                pre = pre[:-1].rstrip()
                depth, k = 0, len(pre)
                while pre.endswith(')') and k > 0 and (depth or k == len(pre)):   # back to the call's '('
                    k -= 1
                    depth += {')': 1, '(': -1}.get(pre[k], 0)
                pat = re.search(r'[\w.]*$', pre[:k]).group() + pre[k:]
                n = len([x for x in a if x])
            if n < 1:
                continue
            if re.fullmatch(r'\w+', pat):               # a variable: its last assignment before (or a field's)
                sets = list(re.finditer(r'\b%s\s*(?::\s*\w+\??\s*)?=(?!=)\s*([^;\n]*)' % pat, s[:m.start()])) or \
                    list(re.finditer(r'\b%s\s*(?::\s*\w+\??\s*)?=(?!=)\s*([^;\n]*)' % pat, s))
                pat = sets[-1].group(1) if sets else ''
            for r in read.finditer(pat):             # a read that is the pattern, not an argument of another call
                name = pat[:r.start()].count('(') == pat[:r.start()].count(')') and \
                    named(r.group(1) or cls, r.group(2), 'string')
                if name:
                    memo[name] = max(memo.get(name, 0), n)
    return memo


def styleable_attrs(name):
    """attr -> format, from how the code reads R.styleable.<name>_<attr>."""
    fmt = {'getColor': 'color', 'getColorStateList': 'color', 'getDimension': 'dimension',
           'getDimensionPixelSize': 'dimension', 'getDimensionPixelOffset': 'dimension',
           'getLayoutDimension': 'dimension', 'getBoolean': 'boolean', 'getInt': 'integer', 'getInteger': 'integer',
           'getFloat': 'float', 'getString': 'string', 'getText': 'string', 'getResourceId': 'reference',
           'getDrawable': 'reference', 'getFraction': 'fraction'}
    out = {}
    for n, refs in uses['styleable'].items():
        if n.startswith(name + '_') and n[len(name) + 1:]:
            f = None
            for p, line, at in refs:
                m = re.search(r'\.(get\w+)\(\s*(?:\w+\.)*R\.styleable\.' + n + r'\b', line)
                if not m:                # the call on the line before ("getColor(\n R.styleable.X_y")
                    s = texts[p]
                    i = s.find('R.styleable.' + n)
                    m = re.search(r'\.(get\w+)\(\s*(?:\w+\.)*$', s[max(0, i - 80):i])
                f = f or (m and fmt.get(m.group(1)))
            out[n[len(name) + 1:]] = f or 'reference|string|integer|boolean|color|float|dimension'
    if not out:                          # read by index (ta.getColor(3, ..)): attrs <name>_attr<i>, one per index
        for p, _, _ in uses['styleable'].get(name, []):
            for g, i in re.findall(r'\.(get\w+)\(\s*(\d+)\s*,', texts[p]):
                out['%s_attr%d' % (name[0].lower() + name[1:], int(i))] = fmt.get(g, 'reference')
        for h, f in styleable_alias.get(name, ()):   # through a holder (Styleable.X = R.styleable.X): what
            ref = re.compile(r'obtainStyledAttributes\([^;]*?\b%s\s*\.\s*%s\b' % (h, f))   # the reader reads
            for p, s in texts.items():
                if f not in s or h not in s:
                    continue
                for m in ref.finditer(s):
                    r = s.find('recycle()', m.end())
                    for g, i in re.findall(r'\.(get\w+)\(\s*(\d+)\s*,', s[m.end():r if r > 0 else m.end() + 3000]):
                        out['%s_attr%d' % (name[0].lower() + name[1:], int(i))] = fmt.get(g, 'reference')
        top = max([int(a.rsplit('attr', 1)[1]) for a in out] or [-1])
        for i in range(top + 1):
            out.setdefault('%s_attr%d' % (name[0].lower() + name[1:], i), 'reference|string|integer|boolean|color|float|dimension')
    return out


styleable_alias = collections.defaultdict(set)   # styleable -> {(holder class, field)}
for p, s in texts.items():
    if 'R.styleable.' in s:
        for m in re.finditer(r'(?:\bstatic\s+final\s+int\s*\[\]|\bva[lr])\s+(\w+)\s*(?::\s*IntArray\s*)?=\s*'
                             r'(?:[\w.]*\.)?R\.styleable\.(\w+)\s*;?\s*$', s, re.M):
            f, n = m.groups()
            styleable_alias[n].add((os.path.basename(p).rsplit('.', 1)[0], f))
            inner = re.findall(r'\bclass\s+(\w+)', s[:m.start()])   # a nested holder: Holder.Inner.x
            if inner:
                styleable_alias[n].add((inner[-1], f))


# ---------------------------------------------------------------- write
def png(path, rgb, n=24):
    """An n x n solid PNG (24: a placeholder picture shows 24dp square at wrap_content)."""
    raw = b''.join(b'\x00' + bytes(rgb) * n for _ in range(n))
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    with open(path, 'wb') as f:
        f.write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', n, n, 8, 2, 0, 0, 0)) +
                chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))


def main():
    written = set()
    files = []
    if os.path.exists(os.path.join(RES, '.generated')):       # files this script wrote last time
        for f in read(os.path.join(RES, '.generated')).split():
            if os.path.exists(f):
                os.remove(f)

    def put(path, text):
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w', encoding='utf-8') as f:
            f.write(text)
        files.append(path)

    need = collections.defaultdict(set)
    for t, names in uses.items():
        for n in names:
            if t != 'styleable':
                need[t].add(n)
    for (t, n) in pins:
        need[t].add(n)
    need['layout'] |= holder_layouts | extra_layouts
    vals = collections.defaultdict(list)
    for n in sorted(need['string']):
        if missing('string', n):
            vals['strings'].append('<string name="%s">%s</string>' % (n, string_text(n, uses['string'].get(n, []))))
            written.add(('string', n))
    for n in sorted(need['color']):
        if missing('color', n):
            vals['colors'].append('<color name="%s">%s</color>' % (n, colour(n)))
            written.add(('color', n))
    for n in sorted(need['dimen']):
        if missing('dimen', n):
            vals['dimens'].append('<dimen name="%s">%s</dimen>' % (n, dimen(n, uses['dimen'].get(n, []))))
            written.add(('dimen', n))
    for n in sorted(need['integer']):
        if missing('integer', n):
            v = 6 if re.search(r'length|len|captcha|code|^[a-z]\d?$', n) else 300 if 'dur' in n.lower() or 'ms' in n else 1
            vals['integers'].append('<integer name="%s">%d</integer>' % (n, v))
            written.add(('integer', n))
    for n in sorted(need['bool']):
        if missing('bool', n):
            vals['bools'].append('<bool name="%s">false</bool>' % n)
            written.add(('bool', n))
    for n in sorted(need['id']) + sorted({v[0] for d in layouts.values() for v in d['views'] if v[0] and ':' not in v[0]}):
        # a pinned id that only an AAR's layout declares (@+id) is "not defined" for public.xml: declare it here too
        if (missing('id', n) or ('id', n) in pins) and ('id', n) not in written:
            vals['ids'].append('<item type="id" name="%s" />' % n)
            written.add(('id', n))
    for n in sorted(need['array']):
        if missing('array', n):
            ints = any('getIntArray' in l for _, l, _ in uses['array'].get(n, []))
            if ints:
                vals['arrays'].append('<integer-array name="%s"><item>0</item><item>100</item></integer-array>' % n)
            else:
                vals['arrays'].append('<string-array name="%s"><item>%s 1</item><item>%s 2</item></string-array>'
                                      % (n, esc(words(n)), esc(words(n))))
            written.add(('array', n))
    for n in sorted(need['attr']):
        if missing('attr', n):
            vals['attrs'].append('<attr name="%s" format="reference|string|integer|boolean|color|float|dimension" />' % n)
            written.add(('attr', n))
    declared_attrs = set(have.get('attr', ()))
    implied = {n.rsplit('_', 1)[0] for n, refs in uses['styleable'].items()   # X_y read as an int index of an unnamed X
               if '_' in n and n.rsplit('_', 1)[0] not in uses['styleable']
               and any(re.search(r'\bint\s+\w+\s*=\s*(?:\w+\.)*R\.styleable\.%s\b' % n, line) for _, line, _ in refs)}
    for n in sorted(set(uses['styleable']) | implied):
        base = n
        if '_' in n and (n.split('_')[0] in uses['styleable'] or n.rsplit('_', 1)[0] in implied) or not missing('styleable', n):
            continue
        if any(n.startswith(o + '_') for o in uses['styleable'] if o != n):
            continue
        attrs = styleable_attrs(base)
        vals['attrs'].append('<declare-styleable name="%s">' % base)
        for a, f in sorted(attrs.items()):
            if a in declared_attrs or ('attr', a) in written:
                vals['attrs'].append('    <attr name="%s" />' % a)
            else:
                vals['attrs'].append('    <attr name="%s" format="%s" />' % (a, f))
                written.add(('attr', a))
        vals['attrs'].append('</declare-styleable>')
        written.add(('styleable', base))
    for n in sorted(need['style']):
        if not missing('style', n):
            continue
        lines = ' '.join(p + ' ' + l for p, l, _ in uses['style'].get(n, []))
        if 'Animation' in lines or 'anim' in n.lower() or 'windowAnimations' in lines:
            parent = 'android:Animation'
        elif re.search(r'Dialog|setStyle|AlertTheme|alert', lines + n):
            parent = 'Theme.AppCompat.Light.Dialog'
        elif 'setTheme' in lines or 'Theme' in n:
            parent = 'Theme.MaterialComponents.Light.NoActionBar.Bridge'   # AppCompat's, with what material views need
        elif 'TextAppearance' in lines or 'Text' in n or 'Style' in lines:
            parent = 'android:TextAppearance'
        else:
            parent = ''
        vals['styles'].append('<style name="%s"%s />' % (n, ' parent="%s"' % parent if parent else ''))
        written.add(('style', n))
    for kind, items in vals.items():
        put(os.path.join(RES, 'values', 'gen_%s.xml' % kind),
            '<?xml version="1.0" encoding="utf-8"?>\n<!-- written by tools/gen_res.py -->\n<resources>\n    ' +
            '\n    '.join(items) + '\n</resources>\n')
    # files
    for n in sorted(need['drawable'] | need['mipmap']):
        for t in ('drawable', 'mipmap'):
            if n in need[t] and missing(t, n) and not glob.glob(os.path.join(RES, t + '*', n + '.*')):
                h = hashlib.md5((t + n).encode()).digest()
                d = os.path.join(RES, t, n + '.png')
                os.makedirs(os.path.dirname(d), exist_ok=True)
                png(d, (0x40 + h[0] % 0xA0, 0x40 + h[1] % 0xA0, 0x40 + h[2] % 0xA0))
                files.append(d)
                written.add((t, n))
    plain = {'anim': '<alpha %s android:duration="300" android:fromAlpha="1.0" android:toAlpha="1.0" />',
             'animator': '<objectAnimator %s android:duration="300" android:propertyName="alpha" android:valueFrom="1" android:valueTo="1" android:valueType="floatType" />',
             'interpolator': '<linearInterpolator %s />', 'menu': '<menu %s />',
             'xml': '<PreferenceScreen %s />', 'transition': '<fade %s />'}
    for t, body in plain.items():
        for n in sorted(need[t]):
            if missing(t, n) and not glob.glob(os.path.join(RES, t + '*', n + '.*')):
                put(os.path.join(RES, t, n + '.xml'), '<?xml version="1.0" encoding="utf-8"?>\n' + body % ANDROID_NS + '\n')
                written.add((t, n))
    # raw files named through a holder (Res.x = 0x7f10....): the lines that name Holder.x
    raw_holders = collections.defaultdict(set)
    for (h, f), (t, n) in alias.items():
        if t == 'raw' and n in need['raw']:
            raw_holders[h].add(f)
    held_refs = collections.defaultdict(list)
    for p, s in texts.items():            # a Kotlin import alias of R.raw (import x.R.raw as res): res.x
        for a in re.findall(r'^\s*import\s+[\w.]*\bR\.raw\s+as\s+(\w+)', s, re.M):
            for m in re.finditer(r'(?<![\w.])%s\s*\.\s*(\w+)\b' % a, s):
                ls, le = s.rfind('\n', 0, m.start()) + 1, s.find('\n', m.end())
                held_refs[m.group(1)].append((p, s[ls:le if le >= 0 else len(s)], 0))
    if raw_holders:
        hr = re.compile(r'\b(%s)\s*\.\s*(\w+)\b' % '|'.join(map(re.escape, raw_holders)))
        for p, s in texts.items():
            if not any(h in s for h in raw_holders):
                continue
            for m in hr.finditer(s):
                if m.group(2) in raw_holders[m.group(1)]:
                    ls, le = s.rfind('\n', 0, m.start()) + 1, s.find('\n', m.end())
                    held_refs[alias[(m.group(1), m.group(2))][1]].append((p, s[ls:le if le >= 0 else len(s)], 0))
    # an animation (Lottie reads it: setAnimation, a placeholder's state) gets the plainest one that shows: one
    # solid square, in a colour from its name
    def lottie(name):
        return ('{"v":"5.5.0","fr":30,"ip":0,"op":1,"w":100,"h":100,"layers":[{"ty":1,"ind":1,"ip":0,"op":1,"st":0,'
                '"sw":100,"sh":100,"sc":"%s","ks":{"o":{"a":0,"k":100},"r":{"a":0,"k":0},"p":{"a":0,"k":[50,50,0]},'
                '"a":{"a":0,"k":[50,50,0]},"s":{"a":0,"k":[100,100,100]}}}]}\n' % colour(name)[:7])
    # a raw picture that a @RawRes method returns (getEmptyPromptImage: the list's empty state plays it with Lottie)
    def raw_image(p, l):
        t = texts.get(p, '')
        i = t.find(l.strip()) if l.strip().startswith('return') else -1
        return i > 0 and re.search(r'@RawRes\s+(?:public\s+)?int\s+\w*Image\(\)\s*\{\s*$', t[max(0, i - 200):i]) is not None
    for n in sorted(need['raw']):
        if missing('raw', n) and not glob.glob(os.path.join(RES, 'raw', n + '.*')):
            refs = uses['raw'].get(n, []) + held_refs.get(n, [])
            json_like = any('Animation' in l or 'placeholder' in (l + os.path.basename(p)).lower() or 'Json' in p or
                            'lottie' in (l + os.path.basename(p)).lower() or raw_image(p, l) for p, l, _ in refs)
            put(os.path.join(RES, 'raw', n + ('.json' if json_like else '.txt')), lottie(n) if json_like else '\n')
            written.add(('raw', n))
    # Lottie's assets: a "path.json" the code hands to Lottie (a line naming lottie or setAnimation) and no
    # asset holds: src/main/assets/<path>, the same placeholder
    for a in sorted({m.group(1) for p, s in texts.items() if '.json"' in s and ('ottie' in s or 'setAnimation' in s)
                     for m in re.finditer(r'"([\w./-]+\.json)"', s)
                     if re.search(r'lottie|setAnimation', s[s.rfind('\n', 0, m.start()) + 1:s.find('\n', m.end())], re.I)}):
        d = os.path.join('src/main/assets', a)
        if not os.path.exists(d) and '..' not in a:
            put(d, lottie(os.path.basename(a)[:-5]))
            written.add(('asset', a))
    fonts = sorted(glob.glob('/usr/share/fonts/truetype/**/*.ttf', recursive=True))
    for n in sorted(need['font']):
        if missing('font', n) and fonts:
            d = os.path.join(RES, 'font', n + '.ttf')
            os.makedirs(os.path.dirname(d), exist_ok=True)
            with open(fonts[0], 'rb') as a, open(d, 'wb') as b:
                b.write(a.read())
            files.append(d)
            written.add(('font', n))
    for n in sorted(need['layout']):
        if missing('layout', n):
            d = layouts.get(n if n in bound or n not in mapper_copy else mapper_copy[n]) or \
                dict(root='android.widget.FrameLayout', merge=False, views=[], tag=None)
            if not os.path.exists(os.path.join(RES, 'layout', n + '.xml')):   # (one placed by hand stays)
                put(os.path.join(RES, 'layout', n + '.xml'), layout_xml(n, d))
            written.add(('layout', n))
            for key in sorted(d.get('bg', ())):   # the shape drawables its views' backgrounds are cast to
                put(os.path.join(RES, 'drawable', bg_name(n, key) + '.xml'),
                    '<?xml version="1.0" encoding="utf-8"?>\n<shape %s android:shape="rectangle">\n'
                    '    <solid android:color="%s" />\n</shape>\n' % (ANDROID_NS, colour(bg_name(n, key))))
                written.add(('drawable', bg_name(n, key)))
    # pins: only names that are defined somewhere (an undefined public name stops aapt)
    pub = ['<public type="%s" name="%s" id="0x%08x" />' % (t, n, v) for (t, n), v in sorted(pins.items(), key=lambda x: x[1])
           if (t, n) in written or n in have.get(t, ())]
    put(os.path.join(RES, 'values', 'public.xml'),
        '<?xml version="1.0" encoding="utf-8"?>\n<!-- written by tools/gen_res.py: the numbers that literal ids in the'
        ' code carry -->\n<resources>\n    ' + '\n    '.join(pub) + '\n</resources>\n')
    with open(os.path.join(RES, '.generated'), 'w') as f:
        f.write('\n'.join(files) + '\n')
    with open(os.path.join(RES, '.generated.json'), 'w') as f:
        json.dump(sorted(written), f)
    cnt = collections.Counter(t for t, _ in written)
    print('written:', dict(sorted(cnt.items())), 'layouts from bindings:', n_binding_layouts, 'pins:', len(pub))
    print('views narrowed in %d layouts; roots with an id: %d; roots made ConstraintLayout: %d; layouts whose views got the parent type their layout params are cast to: %d; views left out '
          '(their class needs children): %d; ids whose lookups disagree on the type (kept): %d; layouts with views '
          'nested in the custom view that looks them up: %d'
          % (len(narrowed), sum(1 for d in layouts.values() if d.get('root_id')), len(to_cl), len(wrapped), len(skipped),
             len(disagree), nested))


# layouts whose first type came from a binding that no file uses, from plain lookups stored in a page's fields, or from
# a <merge> that a one-child group inflates into itself
def page_casts():
    """A binding that no file outside the bindings names gives way, for a view's type, to the casts of the files that
    inflate or set its layout (their lookups on it): where those agree on one type off the view's line, the view
    takes it.  A plain View that a
    file naming L stores in a field of its own (this.f = v.findViewById(id)) takes the field's type.  A <merge> that a view
    of a one-child group (a ScrollView's line) inflates into itself lays its views in one column."""
    used = set()
    for p, s in texts.items():
        if '/databinding/' not in p:
            used |= {b for b in re.findall(r'\b(\w+Binding)\b', s)}
    out = []
    for b, lay in binding_layout.items():
        d = layouts.get(lay)
        if b in used or not d or lay not in bound or d['merge']:
            continue
        for i, v in enumerate(d['views']):
            ts = set()
            for w, t, q, _ in looked.get(lay, []):
                one = []
                if w == v[0] and t and q in namers.get(lay, set()):
                    add_view(one, w, t, q)   # (an interface: the view class that implements it)
                ts |= {x[1] for x in one if x[1].rsplit('.', 1)[-1] not in ('View', 'ViewGroup') and framework_or_found(x[1])}
            c = one_line(ts) if ts else None
            if c and not v[2] and v[1] != c and v[1].rsplit('.', 1)[-1] not in line_of(c) and \
                    c.rsplit('.', 1)[-1] not in line_of(v[1]) and not needs_children(c):
                d['views'][i] = (v[0], c) + tuple(v[2:])
                out.append((lay, v[0], c))
    for lay, d in layouts.items():     # a plain View that a file naming lay stores in a field of its own (this.f =
        for i, v in enumerate(d['views']):   # v.findViewById(id)): the field's declared type
            if v[1] != 'android.view.View' or not v[0] or v[2] or ':' in v[0]:
                continue
            ts = set()
            for q in namers.get(lay, ()):
                for r in re.finditer(r'^[ \t]*this\s*\.\s*\w+\s*=\s*\w+\s*\.\s*findViewById\(\s*(?:[\w.]*\.)?R\.id\.%s\s*\)' % v[0], texts[q], re.M):
                    t = looked_type(texts[q], texts[q].index('=', r.start()) + 1 + len(re.match(r'\s*', texts[q][texts[q].index('=', r.start()) + 1:]).group(0)), None)
                    ts |= {resolve(t, q)} if t else set()
            c = one_line(ts) if ts else None
            if c and c.rsplit('.', 1)[-1] not in ('View', 'ViewGroup') and framework_or_found(c) and not needs_children(c):
                d['views'][i] = (v[0], c) + tuple(v[2:])
                out.append((lay, v[0], c))
    for p, c in self_sets.items():
        k = re.search(r'\bclass\s+%s\s*:\s*([\w.]+)\s*[,{]' % re.escape(os.path.basename(p).rsplit('.', 1)[0]), texts[p])
        line = lineage(lineage_fq(p)[0]) + ([resolve(k.group(1), p).rsplit('.', 1)[-1]] if k else [])   # (Kotlin: no super(..) call)
        for _, lay in c:
            d = layouts.get(lay)
            if d and d['merge'] and len(d['views']) > 1 and any(n.endswith('ScrollView') for n in line):
                d['column'] = True
                out.append((lay, 'COLUMN', p))
    return out


print('views typed by their own pages or fields, merges laid in a column:', len(page_casts()))
print('views placed in the parent their layout params or Behavior need:', len(typed_parents()))
print('drawer views laid in their DrawerLayout:', drawer_views())
main()
