// Run by gmavenplus in phase initialize, with the resolved `project`:
// 1. unpacks each AAR and puts its classes.jar on the class path;
// 2. makes R.java and target/resources.ap_ with Debian's aapt, and an R class for each library;
// 3. writes Robolectric's test_config.properties.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile
import javax.tools.ToolProvider

def base = project.basedir
def target = new File(project.build.directory)
def handler = new DefaultArtifactHandler("aar")
handler.addedToClasspath = true
handler.language = "java"

// 1. AARs
def aarDir = new File(target, "aar")
def resDirs = []
def libs = []
project.artifacts.findAll { it.type == "aar" }.each { a ->
    def dir = new File(aarDir, "${a.groupId}_${a.artifactId}_${a.version}")
    if (!new File(dir, "classes.jar").exists()) {
        def zip = new ZipFile(a.file)
        zip.entries().findAll { !it.directory }.each { e ->
            def out = new File(dir, e.name)
            out.parentFile.mkdirs()
            def bytes = zip.getInputStream(e).bytes
            if (e.name.startsWith("res/") && e.name.endsWith(".xml")) {
                def text = new String(bytes, "UTF-8")
                if (e.name.startsWith("res/values")) {
                    // aapt v1 rejects a format on android: attrs and the short <id> form.
                    text = text.replaceAll(/(<attr\b[^>]*?name="android:[^"]*"[^>]*?)\s+format="[^"]*"/, '$1')
                            .replaceAll(/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?name="android:)/, '$1$2')
                            .replaceAll(/<id name="([^"]*)"\s*\/>/, '<item type="id" name="$1"/>')
                } else {
                    text = text.replace('"@id/', '"@+id/')
                }
                bytes = text.getBytes("UTF-8")
            }
            out.bytes = bytes
        }
        zip.close()
    }
    a.file = new File(dir, "classes.jar")
    a.artifactHandler = handler
    if (a.scope in ["compile", "provided", "runtime"]) {
        if (new File(dir, "res").isDirectory()) resDirs << new File(dir, "res")
        libs << dir
    }
}

// 2. R
def manifest = new File(base, "src/main/AndroidManifest.xml")
def res = new File(base, "src/main/res")
def gen = new File(target, "generated-sources/r")
def rTxtDir = new File(target, "r")
def apk = new File(target, "resources.ap_")
gen.mkdirs(); rTxtDir.mkdirs()
def cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest.path, "-S", res.path]
resDirs.each { cmd += ["-S", it.path] }
cmd += ["-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen.path,
        "--output-text-symbols", rTxtDir.path, "-F", apk.path]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n" + err)

// Library R classes: each AAR's R.txt symbols with the values of the app's R.txt.
def appR = [:]
new File(rTxtDir, "R.txt").eachLine { line ->
    def m = line =~ /^(\S+) (\S+) (\S+) (.*)$/
    if (m) appR["${m[0][2]} ${m[0][3]}"] = [m[0][1], m[0][4]]
}
def libR = new File(target, "lib-r")
def stamp = new File(target, "lib-r.stamp")
def key = new File(rTxtDir, "R.txt").text.hashCode() + ":" + libs.size()
if (!stamp.exists() || stamp.text != key.toString()) {
    def libSrc = new File(target, "lib-r-src")
    libSrc.deleteDir(); libR.deleteDir(); libR.mkdirs()
    def files = []
    def done = [] as Set
    libs.each { dir ->
        def rTxt = new File(dir, "R.txt")
        if (!rTxt.exists() || rTxt.length() == 0) return
        def pkg = (new File(dir, "AndroidManifest.xml").text =~ /package="([^"]+)"/)[0][1]
        if (pkg == "gov.prisatia.doltimesheet_android" || !done.add(pkg)) return
        def types = [:].withDefault { [] }
        rTxt.eachLine { line ->
            def m = line =~ /^(\S+) (\S+) (\S+) /
            if (m && appR["${m[0][2]} ${m[0][3]}"]) {
                def v = appR["${m[0][2]} ${m[0][3]}"]
                types[m[0][2]] << "    public static ${v[0]} ${m[0][3]} = ${v[1]};"
            }
        }
        def sb = new StringBuilder("package ${pkg};\npublic final class R {\n")
        types.each { t, lines -> sb << "  public static final class ${t} {\n" << lines.join("\n") << "\n  }\n" }
        sb << "}\n"
        def f = new File(libSrc, pkg.replace('.', '/') + "/R.java")
        f.parentFile.mkdirs(); f.text = sb.toString(); files << f
    }
    def javac = ToolProvider.systemJavaCompiler
    def fm = javac.getStandardFileManager(null, null, null)
    def ok = javac.getTask(null, fm, null, ["-d", libR.path, "-nowarn"], null, fm.getJavaFileObjectsFromFiles(files)).call()
    if (!ok) throw new RuntimeException("library R classes failed to compile")
    stamp.text = key.toString()
}
def rArt = new DefaultArtifact("local", "library-r", "1.0", "compile", "jar", null, handler)
rArt.file = libR
project.resolvedArtifacts = new LinkedHashSet(project.artifacts + rArt)

// 3. Robolectric's view of the app
def cfg = new File(target, "test-classes/com/android/tools/test_config.properties")
cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${manifest.absolutePath}\nandroid_resource_apk=${apk.absolutePath}\n" +
        "android_custom_package=gov.prisatia.doltimesheet_android\n"
