#!/usr/bin/env python3
"""Unpacks the AARs that maven-dependency-plugin copied to target/aar and packages the resources.

  python3 aapt.py <project root> <libs target dir> <applicationId> <versionCode> <versionName>

- classes.jar (and libs/*.jar) of every AAR go into target/classes, so this module's jar holds them.
- res/ of every AAR is copied and rewritten for Debian's aapt v1, which only knows framework-res API 29.
- The numeric ids of the committed R.java files are pinned with a generated values/public.xml and ids.xml.
- The manifests are merged (package = applicationId, the libraries' components added).
- aapt writes target/resources.ap_ (resources + assets) and the R classes of the libraries.
- com/android/tools/test_config.properties tells Robolectric where these are.
"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ANDROID = "http://schemas.android.com/apk/res/android"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGES = ("com/android/colorimeter", "com/example/chickenhelper")
STUB_PACKAGES = ("me.hgj.mvvmhelper", "com.lxj.xpopup")  # stand-ins in stubs/ that read R from stubs/res

root, target, app_id, version_code, version_name = sys.argv[1:6]
app_res = os.path.join(root, "src/main/res")
stub_res = os.path.join(root, "stubs/res")
assets = os.path.join(root, "src/main/assets")
classes = os.path.join(target, "classes")
gen = os.path.join(target, "generated-sources/r")
work = os.path.join(target, "aar-unpacked")
for d in (work, gen):
    shutil.rmtree(d, ignore_errors=True)
os.makedirs(classes, exist_ok=True)


def rewrite_res(res):
    """Turns an AAR's compiled-for-aapt2 resources into what aapt v1 with API 29 accepts."""
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)", d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, d))
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = re.sub(r"<id name=(\"[^\"]*\")\s*/>", r'<item type="id" name=\1/>', text)
        new = re.sub(r"<id name=(\"[^\"]*\")>\s*</id>", r'<item type="id" name=\1/>', new)
        new = re.sub(r'<attr format="[^"]*" (name="android:[^"]*")', r"<attr \1", new)
        new = re.sub(r'<attr (name="android:[^"]*") format="[^"]*"', r"<attr \1", new)
        new = new.replace('<attr name="android:lStar"/>', "")
        new = re.sub(r'<dimen name=("[^"]*")>(\d+)%</dimen>', r'<item type="fraction" name=\1>\2%</item>', new)
        if os.path.basename(os.path.dirname(path)).startswith("layout"):
            new = re.sub(r'"@id/', '"@+id/', new)
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(work, name)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith(".class") or entry.endswith(".kotlin_module"):
                        z.extract(entry, classes)
    manifest = ET.parse(os.path.join(out, "AndroidManifest.xml")).getroot()
    res = os.path.join(out, "res")
    has_res = os.path.isdir(res) and any(os.scandir(res))
    if has_res:
        rewrite_res(res)
    return manifest, (res if has_res else None)


def r_java_entries(path):
    """(type, name) -> id of a committed R.java."""
    entries, kind = {}, None
    with open(path, encoding="utf-8") as f:
        for line in f:
            m = re.search(r"class (\w+) \{", line)
            if m and m.group(1) != "R":
                kind = m.group(1)
            m = re.search(r"int (\w+) = (0x[0-9a-fA-F]+|\d+);", line)
            if m and kind:
                entries[(kind, m.group(1))] = int(m.group(2), 0)
    return entries


def existing_resources(res):
    """(type, R field name) -> resource name, for every resource the app's own res folder defines."""
    found = {}
    for path in glob.glob(os.path.join(res, "*", "*")):
        kind = os.path.basename(os.path.dirname(path)).split("-")[0]
        if kind != "values":
            name = os.path.basename(path).split(".")[0]
            found[(kind, name)] = name
            continue
        for el in ET.parse(path).getroot():
            kind = el.get("type") if el.tag == "item" else el.tag
            if el.get("name"):
                found[(kind, el.get("name").replace(".", "_"))] = el.get("name")
    return found


def pin_ids(out_dir):
    """values/public.xml + ids.xml pinning the committed ids of what exists."""
    entries = {}
    for pkg in APP_PACKAGES:
        for key, value in r_java_entries(os.path.join(root, "src/main/java", pkg, "R.java")).items():
            if entries.setdefault(key, value) != value:
                sys.exit(f"R.java files disagree on {key}")
    exists = existing_resources(app_res)
    public, ids = [], []
    for (kind, name), value in sorted(entries.items(), key=lambda e: e[1]):
        if kind == "id":
            ids.append(f'  <item type="id" name="{name}"/>')
        elif (kind, name) not in exists:
            continue
        public.append(f'  <public type="{kind}" name="{exists.get((kind, name), name)}" id="0x{value:08x}"/>')
    os.makedirs(os.path.join(out_dir, "values"), exist_ok=True)
    for file, lines in (("public.xml", public), ("ids.xml", ids)):
        with open(os.path.join(out_dir, "values", file), "w", encoding="utf-8") as f:
            f.write("<resources>\n" + "\n".join(lines) + "\n</resources>\n")


def merge_manifests(library_manifests, out):
    ET.register_namespace("android", ANDROID)
    ET.register_namespace("tools", "http://schemas.android.com/tools")
    tree = ET.parse(os.path.join(root, "src/main/AndroidManifest.xml"))
    app = tree.getroot()
    app.set("package", app_id)
    app.set(f"{{{ANDROID}}}versionCode", version_code)
    app.set(f"{{{ANDROID}}}versionName", version_name)
    application = app.find("application")
    declared = {el.get(f"{{{ANDROID}}}name") for el in app.iter()}
    for lib in library_manifests:
        for el in list(lib.findall("uses-permission")) + list(lib.findall("application/*")):
            if el.get(f"{{{ANDROID}}}name") in declared:
                continue
            declared.add(el.get(f"{{{ANDROID}}}name"))
            (app if el.tag == "uses-permission" else application).append(el)
    text = ET.tostring(app, encoding="unicode").replace("${applicationId}", app_id)
    with open(out, "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n' + text)


manifests, res_dirs = [], []
for aar in sorted(glob.glob(os.path.join(target, "aar", "*.aar"))):
    manifest, res = unpack(aar)
    manifests.append(manifest)
    if res:
        res_dirs.append((manifest.get("package"), res))
pinned = os.path.join(target, "pinned-res")
pin_ids(pinned)
merged = os.path.join(target, "AndroidManifest.xml")
merge_manifests(manifests, merged)

packages = sorted({pkg for pkg, _ in res_dirs} | (set(STUB_PACKAGES) if os.path.isdir(stub_res) else set()))
apk = os.path.join(target, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", merged,
       "-I", FRAMEWORK, "-J", gen, "-F", apk, "--extra-packages", ":".join(packages)]
for res in [pinned, app_res, stub_res] + [r for _, r in res_dirs]:
    if os.path.isdir(res):
        cmd += ["-S", res]
if os.path.isdir(assets):
    cmd += ["-A", assets]
os.makedirs(gen, exist_ok=True)
subprocess.run(cmd, check=True)

for pkg in APP_PACKAGES + (app_id.replace(".", "/"),):
    shutil.rmtree(os.path.join(gen, pkg), ignore_errors=True)
for r_java in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
    with open(r_java, encoding="utf-8") as f:
        text = f.read()
    # android:lStar (API 31) was dropped from ColorStateListItem: androidx.core reads the app:lStar slot instead.
    m = re.search(r"public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\d+);", text)
    if m and "ColorStateListItem_android_lStar" not in text:
        text = text.replace(m.group(0), m.group(0) + f"\n    public static int ColorStateListItem_android_lStar = {m.group(1)};")
        with open(r_java, "w", encoding="utf-8") as f:
            f.write(text)

config = os.path.join(classes, "com/android/tools/test_config.properties")
os.makedirs(os.path.dirname(config), exist_ok=True)
with open(config, "w", encoding="utf-8") as f:
    f.write(f"android_resource_apk={apk}\nandroid_merged_manifest={merged}\n"
            "android_custom_package=com.android.colorimeter\n")
