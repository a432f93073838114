import com.twilio.conversations.content.ContentTemplatesResponse
import java.io.File
import kotlinx.serialization.json.Json

// Reads a content templates page from the JSON file named on the command line and prints it.
fun main(args: Array<String>) {
    val page = Json { ignoreUnknownKeys = true }.decodeFromString<ContentTemplatesResponse>(File(args[0]).readText())
    for (template in page.templates) {
        println("${template.sid} ${template.friendlyName}, created ${template.dateCreated}, updated ${template.dateUpdated}")
        println("  variables: ${template.variables}")
        template.variants.forEach { (type, data) -> println("  $type: $data") }
    }
    println("next page: ${page.meta.nextToken}")
}
