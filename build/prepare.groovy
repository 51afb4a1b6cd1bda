// Build step (gmavenplus, generate-sources): unpacks each AAR that Maven copied to target/aar, puts its classes on
// the class path (jetifying dagger-android-support to androidx on the way), and runs Debian's aapt over the app's
// and the AARs' resources to make R and target/resources.ap_, which Robolectric loads through test_config.properties.
import com.android.tools.build.jetifier.core.config.ConfigParser
import com.android.tools.build.jetifier.processor.FileMapping
import com.android.tools.build.jetifier.processor.Processor
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')
def classes = new File(target, 'classes')
def testClasses = new File(target, 'test-classes')

def unzip = { File zip, File into ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(into, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            z.getInputStream(e).withCloseable { ins -> out.withOutputStream { it << ins } }
        }
    }
}

def resDirs = []
def packages = []
aarRoot.listFiles().findAll { it.name.endsWith('.aar') }.sort { it.name }.each { aar ->
    def dir = new File(aarRoot, aar.name - '.aar')
    if (!dir.exists()) unzip(aar, dir)
    // aapt (v1) does not know <id name="x"/>
    def values = new File(dir, 'res/values/values.xml')
    if (values.exists()) values.text = values.text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
    def jar = new File(dir, 'classes.jar')
    if (jar.exists()) {
        if (aar.name.startsWith('com.google.dagger.dagger-android-support')) {
            def jetified = new File(dir, 'classes-jetified.jar')
            if (!jetified.exists()) {
                Processor.getField('Companion').get(null).createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null)
                        .transform2(Set.of(new FileMapping(jar, jetified)), false, false)
            }
            jar = jetified
        }
        unzip(jar, aar.name.startsWith('androidx.test.') ? testClasses : classes)
    }
    def res = new File(dir, 'res')
    if (res.directory && res.list().length > 0) resDirs << res
    if (new File(dir, 'R.txt').exists()) {
        def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
        if (!packages.contains(pkg)) packages << pkg
    }
}

def rDir = new File(target, 'generated-sources/r')
rDir.mkdirs()
def apk = new File(target, 'resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path,
           '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['-A', new File(base, 'src/main/assets').path,
        '-I', '/usr/share/android-framework-res/framework-res.apk',
        '-J', rDir.path, '-F', apk.path, '--extra-packages', packages.join(':')]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n" + err)

def config = new File(testClasses, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_resource_apk=${apk.absolutePath}\nandroid_merged_manifest=${manifest.absolutePath}\n" +
        "android_custom_package=com.dravilor\n"
