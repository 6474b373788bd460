#!/usr/bin/env python3
"""Android resource step of the Maven build (generate-sources).

Unpacks the AARs that maven-dependency-plugin copied to target/android/aar into
target/android/libs/<artifactId> (the app module compiles against their classes.jar), rewrites their resources where AAPT 1 cannot read them, links the app's and the libraries'
resources with Debian's aapt into target/android/resources.ap_ (R.java for the app and every
library package goes to target/android/gen) and writes the test_config.properties from which
Robolectric loads the resources.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(ROOT, "target", "android")
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src", "main", "res")
APP_ASSETS = os.path.join(ROOT, "src", "main", "assets")


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')

    def drop_format(match):
        return re.sub(r'\s+format="[^"]*"', "", match.group(0))

    return re.sub(r'<attr\b[^>]*name="android:[^"]*"[^>]*>', drop_format, text)


def rewrite_res(res_dir):
    for path in glob.glob(os.path.join(res_dir, "*", "*.xml")):
        folder = os.path.basename(os.path.dirname(path))
        with open(path, encoding="utf-8") as f:
            text = f.read()
        if folder.startswith("values"):
            new = rewrite_values(text)
        else:
            new = text.replace('"@id/', '"@+id/')
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def unpack(aar):
    lib = os.path.join(OUT, "libs", os.path.splitext(os.path.basename(aar))[0])
    stamp = os.path.join(lib, ".unpacked")
    if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
        shutil.rmtree(lib, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(lib)
        if os.path.isdir(os.path.join(lib, "res")):
            rewrite_res(os.path.join(lib, "res"))
        open(stamp, "w").close()
    return lib


def package_of(lib):
    with open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def main():
    aars = sorted(glob.glob(os.path.join(OUT, "aar", "*.aar")))
    if not aars:
        sys.exit("no AARs in target/android/aar: run the Maven build from its initialize phase")
    libs = [unpack(aar) for aar in aars]

    gen = os.path.join(OUT, "gen")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = sorted({package_of(lib) for lib in libs})
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-S", APP_RES]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, "res")):
            cmd += ["-S", os.path.join(lib, "res")]
    if os.path.isdir(APP_ASSETS):
        cmd += ["-A", APP_ASSETS]
    cmd += ["-I", FRAMEWORK_RES, "-J", gen, "--extra-packages", ":".join(packages),
            "-F", os.path.join(OUT, "resources.ap_")]
    if subprocess.run(cmd).returncode != 0:
        sys.exit("aapt failed")

    config = os.path.join(OUT, "test-config", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(OUT, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_custom_package=com.zalvonix.coil27\n")


if __name__ == "__main__":
    main()
