/*
 * Builds plain-text ACTION_SEND share intents and clipboard copies for blogs, complaints, success
 * posts, trees and pets. Most texts are a header line plus a URL made by filling a string resource
 * with the item's id. Activity overloads open a plain chooser, while Fragment overloads also pass
 * an IntentSender, falling back to a plain chooser below API 22. A chooser opens only when some
 * activity resolves the intent, and always through startActivityForResult with the shared request
 * code, so callers read the outcome in onActivityResult. Copy methods reduce to copyToClipboard,
 * which also shows a toast.
 */
package mx.ixnonix.esperandoporti.core.platform

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.widget.Toast

import androidx.fragment.app.Fragment

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.Blog
import mx.ixnonix.esperandoporti.data.models.Complaint
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.SuccessPost
import mx.ixnonix.esperandoporti.data.models.Trees

object ShareHelper {

    // Request code used for every share chooser started here
    const val SHARE_ACTION_WITH_REWARD = 51235

    enum class TypeCheckDialog {
        FROM_ANSWER,
        FROM_EP

    }

    /**
     * Puts body into EXTRA_TEXT with MIME type text/plain and uses title as the chooser heading.
     * If resolveActivity finds no handler, the method returns silently with no feedback. The
     * outcome arrives in this activity's onActivityResult under SHARE_ACTION_WITH_REWARD.
     */
    fun sharePlainText(context: Activity, body: String, title: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, body)
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivityForResult(
                Intent.createChooser(intent, title),
                SHARE_ACTION_WITH_REWARD
            )
        }
    }

    /**
     * Same intent as the Activity overload, but the result is delivered to the fragment's
     * onActivityResult, and on API 22+ intentSender is fired when the user picks a target.
     * requireContext throws if the fragment is not attached.
     */
    fun sharePlainText(
        context: Fragment,
        body: String,
        title: String,
        intentSender: IntentSender
    ) {

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, body)
        if (intent.resolveActivity(context.requireContext().packageManager) != null) {
            // A chooser with an IntentSender callback needs API 22
            if (Build.VERSION.SDK_INT >= 22)
                context.startActivityForResult(
                    Intent.createChooser(intent, title, intentSender),
                    SHARE_ACTION_WITH_REWARD
                )
            else
                context.startActivityForResult(
                    Intent.createChooser(intent, title),
                    SHARE_ACTION_WITH_REWARD
                )
        }
    }

    /**
     * The shared text is "Blog", a newline, then the blog URL resource formatted with the id, so
     * id 42 puts "42" where the resource's placeholder is.
     */
    fun share(context: Activity, blog: Blog) {
        sharePlainText(
            context,
            "Blog\n" + context.getString(R.string.environment_share_blog_base_url, blog.id.toString()),
            "Compartir Blog"
        )
    }

    fun share(context: Fragment, blog: Blog, intentSender: IntentSender) {
        sharePlainText(
            context,
            "Blog\n" + context.getString(R.string.environment_share_blog_base_url, blog.id.toString()),
            "Compartir Blog",
            intentSender
        )
    }

    /**
     * Copies only the URL, without the "Blog" header that share adds.
     */
    fun copyLink(context: Context, blog: Blog) {
        copyToClipboard(context, context.getString(R.string.environment_share_blog_base_url, blog.id.toString()))
    }

    /**
     * The header comes from the category name through a safe call, so a null category makes the
     * template write the word null on the first line.
     */
    fun share(context: Activity, complaint: Complaint) {

        sharePlainText(
            context,
            "${complaint.category?.name}\n${context.getString(R.string.environment_share_complaint_base_url, complaint.id.toString())}",
            "Compartir Denuncia"
        )
    }

    /**
     * Copies the bare complaint URL, with no category line.
     */
    fun copyLink(context: Activity, complaint: Complaint) {
        copyToClipboard(context, context.getString(R.string.environment_share_complaint_base_url, complaint.id.toString()))
    }

    /**
     * Header line is "Caso de éxito", followed by the success URL resource filled with the post
     * id.
     */
    fun shareSuccessPost(context: Activity, successPost: SuccessPost) {
        sharePlainText(
            context,
            "Caso de \u00e9xito\n" + context.getString(R.string.environment_share_success_base_url, successPost.id.toString()),
            "Compartir Caso de \u00e9xito"
        )
    }

    /**
     * Fragment form of shareSuccessPost; on API 22+ the IntentSender is told which target was
     * chosen.
     */
    fun shareSuccessPost(context: Fragment, successPost: SuccessPost, intentSender: IntentSender) {
        sharePlainText(
            context,
            "Caso de \u00e9xito\n" + context.getString(R.string.environment_share_success_base_url, successPost.id.toString()),
            "Compartir Caso de \u00e9xito",
            intentSender
        )
    }

    /**
     * Copies the bare success URL without the header.
     */
    fun copyLinkSuccessPost(context: Context, successPost: SuccessPost) {
        copyToClipboard(context, context.getString(R.string.environment_share_success_base_url, successPost.id.toString()))
    }

    /**
     * Unlike share(Activity, Complaint), this builds no header or URL; text is sent unchanged and
     * the chooser heading is fixed to "Compartir denuncia".
     */
    fun shareComplaint(
        activity: Activity, text: String,
        title: String
    ) {

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)

        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivityForResult(
                Intent.createChooser(
                    intent,
                    "Compartir denuncia"
                ),
                SHARE_ACTION_WITH_REWARD
            )
        }
    }

    /**
     * Header "Árbol" plus the trees URL resource filled with the tree id.
     */
    fun shareTrees(context: Activity, trees: Trees) {
        sharePlainText(
            context,
            "\u00c1rbol\n" + context.getString(R.string.environment_share_trees_base_url, trees.id.toString()),
            "Compartir \u00c1rbol"
        )
    }

    /**
     * Fragment form of shareTrees, passing intentSender on to sharePlainText.
     */
    fun shareTrees(context: Fragment, trees: Trees, intentSender: IntentSender) {
        sharePlainText(
            context,
            "\u00c1rbol\n" + context.getString(R.string.environment_share_trees_base_url, trees.id.toString()),
            "Compartir \u00c1rbol",
            intentSender
        )

    }

    /**
     * Copies only the tree URL.
     */
    fun copyLinkTrees(context: Context, trees: Trees) {
        copyToClipboard(context, context.getString(R.string.environment_share_trees_base_url, trees.id.toString()))

    }

    /**
     * Replaces whatever primary clip is on the system clipboard with a plain-text clip labelled
     * "Data". The "Link copiado!" toast is shown on every call, whatever text is passed.
     */
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val data = ClipData.newPlainText("Data", text)

        clipboard.setPrimaryClip(data)
        Toast.makeText(context, "Link copiado!", Toast.LENGTH_SHORT)
            .show()

    }

    /**
     * The text starts with a newline, then the label picked by shareType, a space, and sharedLink,
     * which itself begins with "\n ". For MISSING the result is "\nMascota extraviada \n "
     * followed by the URL. Each when here is exhaustive, so every PetShareType needs a branch.
     */
    fun sharePet(
        activity: Activity,
        shareType: PetShareType,
        pet: Pet
    ) {
        val intent = Intent(Intent.ACTION_SEND)
        val sharedLink = "\n " + activity.getString(R.string.environment_share_pet_base_url, pet.id.toString())
        val string = when (shareType) {
            PetShareType.MISSING -> "\nMascota extraviada $sharedLink"
            PetShareType.ADOPTION -> "\nMascota en adopci\u00f3n $sharedLink"
            PetShareType.FIND -> "\nMascota encontrada $sharedLink"
            PetShareType.OWN -> "\nMi mascota $sharedLink"
        }
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, string)
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivityForResult(
                Intent.createChooser(intent, "Compartir mascota"),
                SHARE_ACTION_WITH_REWARD
            )
        }

    }

    /**
     * Same text as the Activity overload. The intent is resolved against the host activity's
     * package manager, so requireActivity throws if the fragment is detached. The result goes to
     * the fragment's onActivityResult.
     */
    fun sharePet(
        activity: Fragment,
        shareType: PetShareType,
        pet: Pet,
        intentSender: IntentSender
    ) {
        val intent = Intent(Intent.ACTION_SEND)
        val sharedLink = "\n " + activity.getString(R.string.environment_share_pet_base_url, pet.id.toString())
        val string = when (shareType) {
            PetShareType.MISSING -> "\nMascota extraviada $sharedLink"
            PetShareType.ADOPTION -> "\nMascota en adopci\u00f3n $sharedLink"
            PetShareType.FIND -> "\nMascota encontrada $sharedLink"
            PetShareType.OWN -> "\nMi mascota $sharedLink"
        }
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, string)
        if (intent.resolveActivity(activity.requireActivity().packageManager) != null) {
            // Only API 22+ can report the chosen target through intentSender; older devices get a
            // plain chooser with no callback.
            if (Build.VERSION.SDK_INT >= 22)
                activity.startActivityForResult(
                    Intent.createChooser(
                        intent,
                        "Compartir mascota",
                        intentSender
                    ), SHARE_ACTION_WITH_REWARD
                )
            else
                activity.startActivityForResult(
                    Intent.createChooser(
                        intent,
                        "Compartir mascota"
                    ), SHARE_ACTION_WITH_REWARD
                )
        }
    }

    /**
     * Copies the bare pet URL, without a label or leading newlines.
     */
    fun copyLinkPet(context: Context, pet: Pet) {
        copyToClipboard(context, context.getString(R.string.environment_share_pet_base_url, pet.id.toString()))

    }

    /**
     * Same layout as the id-based sharePet, but the caller's text stands where the URL would be.
     * For ADOPTION and text "abc" the result is "\nMascota en adopción \n abc". The chooser
     * heading stays "Compartir mascota".
     */
    fun sharePet(
        activity: Activity,
        text: String,
        title: String,
        tp: PetShareType
    ) {
        val intent = Intent(Intent.ACTION_SEND)
        val sharedLink = "\n " + text
        val string = when (tp) {
            PetShareType.MISSING -> "\nMascota extraviada $sharedLink"
            PetShareType.ADOPTION -> "\nMascota en adopci\u00f3n $sharedLink"
            PetShareType.FIND -> "\nMascota encontrada $sharedLink"
            PetShareType.OWN -> "\nMi mascota $sharedLink"
        }
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, string)
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivityForResult(
                Intent.createChooser(intent, "Compartir mascota"),
                SHARE_ACTION_WITH_REWARD
            )
        }
    }

    /**
     * Fragment form of the text-based sharePet. It resolves via requireContext and, on API 22+,
     * passes sender to the chooser.
     */
    fun sharePet(
        activity: Fragment,
        text: String,
        title: String,
        tp: PetShareType,
        sender: IntentSender
    ) {
        val intent = Intent(Intent.ACTION_SEND)
        val sharedLink = "\n " + text
        val string = when (tp) {
            PetShareType.MISSING -> "\nMascota extraviada $sharedLink"
            PetShareType.ADOPTION -> "\nMascota en adopci\u00f3n $sharedLink"
            PetShareType.FIND -> "\nMascota encontrada $sharedLink"
            PetShareType.OWN -> "\nMi mascota $sharedLink"
        }
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, string)
        if (intent.resolveActivity(activity.requireContext().packageManager) != null) {
            if (Build.VERSION.SDK_INT >= 22)
                activity.startActivityForResult(
                    Intent.createChooser(
                        intent,
                        "Compartir mascota",
                        sender
                    ), SHARE_ACTION_WITH_REWARD
                )
            else
                activity.startActivityForResult(
                    Intent.createChooser(
                        intent,
                        "Compartir mascota"
                    ), SHARE_ACTION_WITH_REWARD
                )
        }
    }

    /**
     * Picks the label line in each sharePet overload. All four when blocks match it exhaustively,
     * so adding a constant will not compile until each of them gets a branch.
     */
    enum class PetShareType {
        ADOPTION, MISSING, FIND, OWN
    }
}
