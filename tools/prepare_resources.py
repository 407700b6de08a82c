#!/usr/bin/env python3
"""Build step (generate-sources): puts each AAR's classes into target/classes, links the app's and
the libraries' resources with Debian's aapt 1 into target/resources.ap_ and R sources, and writes
the test_config.properties through which Robolectric finds them."""
import os, re, shutil, subprocess, sys, zipfile

target, gen = sys.argv[1], sys.argv[2]
base = os.path.dirname(target)
classes = os.path.join(target, "classes")
work = os.path.join(target, "aars")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
    return text.replace('"@id/', '"@+id/')


res_dirs, packages = [], []
with open(os.path.join(target, "aars.txt")) as f:
    aars = [p for p in f.read().strip().split(os.pathsep) if p]
os.makedirs(classes, exist_ok=True)
for aar in sorted(aars):
    out = os.path.join(work, os.path.basename(aar)[:-4])
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    jars = [os.path.join(out, "classes.jar")]
    libs = os.path.join(out, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/")])
    res = os.path.join(out, "res")
    if os.path.isdir(res) and any(os.scandir(res)):
        for root, _, names in os.walk(res):
            for n in names:
                if n.endswith(".xml"):
                    p = os.path.join(root, n)
                    with open(p, encoding="utf-8") as f:
                        text = f.read()
                    with open(p, "w", encoding="utf-8") as f:
                        f.write(fix_values(text))
        res_dirs.append(res)
    rtxt = os.path.join(out, "R.txt")
    if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
        with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))

os.makedirs(gen, exist_ok=True)
manifest = os.path.join(base, "src/main/AndroidManifest.xml")
apk = os.path.join(target, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
       "-S", os.path.join(base, "src/main/res")]
for r in res_dirs:
    cmd += ["-S", r]
assets = os.path.join(base, "src/main/assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["-I", FRAMEWORK, "-J", gen, "-F", apk]
if packages:
    cmd += ["--extra-packages", ":".join(sorted(set(packages)))]
subprocess.run(cmd, check=True)

props = os.path.join(target, "test-classes/com/android/tools")
os.makedirs(props, exist_ok=True)
with open(os.path.join(props, "test_config.properties"), "w") as f:
    f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
            % (apk, manifest, "com.pririvia.driver.android"))
