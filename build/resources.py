#!/usr/bin/env python3
"""Build step run by Maven after it copies the AARs before compiling (Debian's aapt v1 stands in for the Android Gradle plugin).

Makes aapt v1 accept the unpacked AARs' resources, pins the app's resource ids to the committed
R.java through a generated public.xml, packages the resources with the libraries' R classes, puts
the AARs' classes on the class path (target/classes) and tells Robolectric where the package is.
"""
import glob, os, re, shutil, subprocess, zipfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(base, "target")
aars = []
for path in sorted(glob.glob(os.path.join(target, "aar-files", "*.aar"))):
    aars.append(os.path.join(target, "aar", os.path.basename(path)[:-4]))
    if not os.path.isdir(aars[-1]):
        with zipfile.ZipFile(path) as z:
            z.extractall(aars[-1])
framework = "/usr/share/android-framework-res/framework-res.apk"


def fix_library_res(res):
    for path in glob.glob(os.path.join(res, "**", "*.xml"), recursive=True):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        old = text
        if "aapt:attr" in text:
            text = '<shape xmlns:android="http://schemas.android.com/apk/res/android"/>\n'
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        if "/layout" in path:
            text = text.replace('"@id/', '"@+id/')
        if "<declare-styleable" in text:
            def styleable(m):
                seen = set()
                def attr(a):
                    name = a.group(1)
                    if name in seen:
                        return ""
                    seen.add(name)
                    tag = a.group(0)
                    return re.sub(r'\s+format="[^"]*"', "", tag) if name.startswith("android:") else tag
                return re.sub(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*?/>', attr, m.group(0))
            text = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)
        if text != old:
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)


# Support-library names some AARs still use, as AndroidX names them (what Gradle's jetifier does).
SUPPORT = [("android/support/annotation/", "androidx/annotation/"),
           ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
           ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
           ("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
           ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
           ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
           ("android/support/v4/view/", "androidx/core/view/"),
           ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
           ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView")]


def jetify(data):
    """Rewrites the class file's UTF-8 constants that name support-library classes."""
    if b"android/support/" not in data:
        return data
    out, pos = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], "big")
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    i = 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], "big")
            text = data[pos + 3:pos + 3 + length].decode("utf-8", "surrogatepass")
            for old, new in SUPPORT:
                text = text.replace(old, new)
            raw = text.encode("utf-8", "surrogatepass")
            out += bytes([1]) + len(raw).to_bytes(2, "big") + raw
            pos += 3 + length
        else:
            size = sizes[tag]
            out += data[pos:pos + 1 + size]
            pos += 1 + size
            i += 1 if tag not in (5, 6) else 2
            continue
        i += 1
    return bytes(out + data[pos:])


def public_xml(out_dir):
    """One <public> per committed R field whose resource the app defines, and every id."""
    app_res = os.path.join(base, "src", "main", "res")
    defined = {}
    for path in glob.glob(os.path.join(app_res, "*", "*")):
        kind = os.path.basename(os.path.dirname(path)).split("-")[0]
        if kind == "values":
            with open(path, encoding="utf-8") as f:
                for tag, name in re.findall(r'<(\w+(?:-\w+)?)\s+name="([^"]+)"', f.read()):
                    kind2 = {"declare-styleable": "styleable"}.get(tag, tag)
                    defined[(kind2, name.replace(".", "_"))] = name
        else:
            name = os.path.basename(path).split(".")[0]
            defined[(kind, name)] = name
    with open(os.path.join(base, "src/main/java/com/obsaza/shortplay/R.java"), encoding="utf-8") as f:
        r_java = f.read()
    lines = ["<resources>"]
    for kind, body in re.findall(r"static final class (\w+) \{(.*?)\n  \}", r_java, flags=re.S):
        for name, value in re.findall(r"int (\w+) = (0x[0-9a-f]+);", body):
            if kind == "id":
                lines.append(f'  <item type="id" name="{name}"/>')
            elif (kind, name) not in defined:
                continue
            lines.append(f'  <public type="{kind}" name="{defined.get((kind, name), name)}" id="{value}"/>')
    lines.append("</resources>")
    os.makedirs(os.path.join(out_dir, "values"), exist_ok=True)
    with open(os.path.join(out_dir, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


def main():
    packages, res_dirs = [], []
    for aar in aars:
        with open(os.path.join(aar, "AndroidManifest.xml"), encoding="utf-8") as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
        res = os.path.join(aar, "res")
        if os.path.isdir(res) and os.listdir(res):
            fix_library_res(res)
            res_dirs.append(res)
    public_dir = os.path.join(target, "public-res")
    public_xml(public_dir)
    r_dir = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"), "-I", framework,
           "-S", public_dir, "-S", os.path.join(base, "src", "main", "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    cmd += ["-F", apk, "-J", r_dir, "--extra-packages", ":".join(sorted(set(packages)))]
    subprocess.run(cmd, check=True)
    # The committed R.java stays the app's R.
    os.remove(os.path.join(r_dir, "com", "obsaza", "shortplay", "R.java"))

    classes = os.path.join(target, "classes")
    os.makedirs(classes, exist_ok=True)
    for aar in aars:
        for jar in [os.path.join(aar, "classes.jar")] + glob.glob(os.path.join(aar, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for name in z.namelist():
                        if name.endswith("/") or (name.startswith("META-INF/") and not name.endswith(".kotlin_module")):
                            continue
                        path = os.path.join(classes, name)
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        data = z.read(name)
                        with open(path, "wb") as f:
                            f.write(jetify(data) if name.endswith(".class") else data)

    assets = os.path.join(target, "assets")
    os.makedirs(assets, exist_ok=True)
    config_dir = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={apk}\n"
                f"android_merged_manifest={os.path.join(base, 'src', 'main', 'AndroidManifest.xml')}\n"
                f"android_merged_assets={assets}\n"
                "android_custom_package=com.obsaza.shortplay\n")


main()
