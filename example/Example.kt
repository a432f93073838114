import com.twilio.conversations.content.ContentTemplatesResponse
import com.twilio.util.json
import java.io.File

// Reads a content templates page from the JSON file named on the command line and prints it.
fun main(args: Array<String>) {
    val page = json.decodeFromString<ContentTemplatesResponse>(File(args[0]).readText())
    for (template in page.templates) {
        println("${template.sid} ${template.friendlyName}, created ${template.dateCreated}, updated ${template.dateUpdated}")
        println("  variables: ${template.variables}")
        template.variants.forEach { (type, data) -> println("  $type: $data") }
    }
    println("next page: ${page.meta.nextToken}")
}
