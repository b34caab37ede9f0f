/*
 * Exercises the receipt photo path against an in-memory Room database while StandInServer runs.
 * PhotoUploadScheduler.saveReceipt writes a scaled-down photo file and a row for the current
 * rider, and clearReceipts hands off to UploadStarter, whose PhotoUploadProcessor sends the photo
 * through ReceiptPhotoUploader and removes the row and the file. Each test builds its own DAO,
 * ReceiptFileStore, processor and IO scope, and so sees only its own rows. Every database call
 * goes through onWorker. The second test uses two latches to cancel an upload while its request is
 * still open.
 */
package app.receipt

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.room.Room
import app.geofence.LocationProvider
import app.photoupload.PhotoUploadProcessor
import app.photoupload.UploadStarter
import app.rider.api.RiderApi
import app.scan.listener.ScanEventListener
import app.util.DateTimeHelper
import com.jalravo.driverapp.photo.upload.database.PhotoUploadDatabase
import home.StandInRider
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import photo.upload.PhotoUploadStore
import receipt.upload.ReceiptPhotoUploader
import retrofit2.Response
import rider.pickup.PickupScanApi
import standin.StandInServer
import kotlin.concurrent.thread

/** The receipt photo of a pickup: kept on the device, then uploaded in the foreground and removed. */
@RunWith(RobolectricTestRunner::class)
class ReceiptUploadTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Started here and stopped in stop, so the server runs only for the length of each test.
        StandInServer.start()
    }

    @After
    fun stop() {
        StandInServer.stop()
    }

    @Test
    fun receiptIsKeptThenUploaded() {
        // The database is built per test and lives only in memory, so rows never carry over from
        // another test.
        val dao = Room.inMemoryDatabaseBuilder(context, PhotoUploadDatabase::class.java).build().getPhotoUploadStoreDao()
        val riderInfo = StandInRider.riderInfo(context)
        val files = ReceiptFileStore(context)
        val events = mutableListOf<String>()
        // Records the name of each listener call and answers null. The list is locked because
        // uploads report from IO threads while the test reads it.
        val tracker = StandInRider.double(ScanEventListener::class.java) { name, _ -> synchronized(events) { events += name }; null }
        val processor = PhotoUploadProcessor(riderInfo, ReceiptPhotoUploader(StandInRider.api(RiderApi::class.java), tracker),
            dao, DateTimeHelper(), files, tracker)
        // UploadStarter and the scheduler share this scope, so uploads run off the test thread,
        // and the test has to poll or join to see their result.
        val scope = CoroutineScope(Dispatchers.IO)
        val store = PhotoUploadScheduler(dao, riderInfo, DateTimeHelper(), files, StandInRider.double(LocationProvider::class.java),
            UploadStarter(processor, scope), scope, context)
        // Another rider's photo left on the device, row and file.
        onWorker {
            // This row belongs to rider "7", not StandInRider.ID, and its file lies under
            // cacheDir/receipt/<riderId>/, the folder the check below expects saving to remove.
            dao.insert(PhotoUploadStore(deliveryDrn = "old", receiptScanFileName = "old.jpg", receiptLocationLat = 0.0,
                receiptLocationLon = 0.0, scanTime = "2024-01-01", riderId = "7", scanType = PickupScanApi.CollectionType.MANUAL))
            File(context.cacheDir, "receipt/7").mkdirs()
            File(context.cacheDir, "receipt/7/old.jpg").writeText("x")
        }

        // saveReceipt suspends, so it is blocked on inside the worker. The 2000×3000 bitmap is
        // expected to come back 1080 pixels wide, so saving scales the photo down.
        onWorker { runBlocking { store.saveReceipt(Bitmap.createBitmap(2000, 3000, Bitmap.Config.ARGB_8888), "drn-1", PickupScanApi.CollectionType.AUTOMATED) } }

        // single() fails if saving left no row, or more than one row, for the current rider.
        val kept = onWorker { dao.getForRider(StandInRider.ID.toString()) }.single()
        assertEquals("drn-1", kept.deliveryDrn)
        val photo = files.getReceiptFile(kept.receiptScanFileName, kept.riderId)
        assertEquals(1080, photo.inputStream().use { BitmapFactory.decodeStream(it) }.width)
        // Adding up both riders' rows gives only the new one, so saving also removed the other
        // rider's row.
        assertEquals(listOf(kept), onWorker { dao.getForRider("7") + dao.getForRider(StandInRider.ID.toString()) })
        assertFalse(File(context.cacheDir, "receipt/7").exists())

        // clearReceipts returns before the upload ends, so the loop below polls for it.
        store.clearReceipts()
        var waited = 0
        // Checks up to 500 times at 10 ms intervals, about five seconds. Because of &&, waited
        // only counts up while uploads are still pending.
        while (onWorker { dao.hasPendingUploads() } && waited++ < 500) Thread.sleep(10)
        assertFalse(onWorker { dao.hasPendingUploads() })
        assertFalse(photo.exists())
        assertTrue(synchronized(events) { events.toList() }.contains("onScanResumed"))
    }

    @Test
    fun anUploadCancelledInFlightIsNotCountedAsAFailedAttempt() {
        val dao = Room.inMemoryDatabaseBuilder(context, PhotoUploadDatabase::class.java).build().getPhotoUploadStoreDao()
        val riderInfo = StandInRider.riderInfo(context)
        val files = ReceiptFileStore(context)
        // inFlight opens once the upload request has been entered. answer keeps that request
        // blocked until the test lets it go, so the cancel happens while the request is open.
        val inFlight = CountDownLatch(1)
        val answer = CountDownLatch(1)
        // Only uploadReceiptScan is answered, and only after answer is released. Every other
        // method gets null.
        val api = StandInRider.double(RiderApi::class.java) { name, _ ->
            if (name == "uploadReceiptScan") Response.success(Unit).also { inFlight.countDown(); answer.await() } else null
        }
        val tracker = StandInRider.double(ScanEventListener::class.java)
        val processor = PhotoUploadProcessor(riderInfo, ReceiptPhotoUploader(api, tracker), dao, DateTimeHelper(), files, tracker)
        val scope = CoroutineScope(Dispatchers.IO)
        val uploader = UploadStarter(processor, scope)
        val store = PhotoUploadScheduler(dao, riderInfo, DateTimeHelper(), files, StandInRider.double(LocationProvider::class.java),
            uploader, scope, context)
        onWorker { runBlocking { store.saveReceipt(Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888), "drn-1", PickupScanApi.CollectionType.AUTOMATED) } }

        store.clearReceipts()
        // Waits up to five seconds for the upload request to start.
        assertTrue(inFlight.await(5, TimeUnit.SECONDS))
        // The cancel comes before the request is released, so its success arrives after
        // cancellation.
        uploader.cancel()
        answer.countDown()
        // Joins every child coroutine of the scope, so the processor has finished before the row
        // is read.
        runBlocking { scope.coroutineContext.job.children.forEach { it.join() } }

        // The row is still there, and a cancelled upload left its attempt count at zero.
        assertEquals(0, onWorker { dao.getForRider(StandInRider.ID.toString()) }.single().attemptCount)
    }

    /** Room refuses the main thread. */
    private fun <T> onWorker(block: () -> T): T {
        // The result is read only after join(), so the worker's write is visible. runCatching
        // carries the block's exception back to the test thread, where getOrThrow rethrows it.
        var result: Result<T>? = null
        thread { result = runCatching(block) }.join()
        return result!!.getOrThrow()
    }
}
