package com.belrotro.mecamap.device

import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.robolectric.annotation.GraphicsMode
import kotlin.system.exitProcess

/**
 * The device stand-in: runs the app under Robolectric as a phone would, with the server stand-in
 * in the same JVM. It reads commands from standard input and prints the screen's texts after each:
 *   type <field label> <text> | click <text> [after <text>] | back | shot <file.png> | pick <file> (answers the content picker)
 */
object Device {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(DeviceSession::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeviceSession : PhoneSession() {
    @Test
    fun run() {
        val phone = Phone.launch()
        show(phone)
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            val command = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "")
            try {
                when (command) {
                    "" -> continue
                    "type" -> {
                        val label = phone.labels().filter { rest.startsWith("$it ") || rest == it }.maxByOrNull { it.length }
                            ?: throw AssertionError("no field label starts \"$rest\"; fields: ${phone.labels()}")
                        phone.type(label, rest.removePrefix(label).trim())
                    }
                    "click" -> rest.split(" after ", limit = 2).let { phone.click(it[0], it.getOrNull(1)) }
                    "back" -> phone.back()
                    "shot" -> phone.shot(rest).also { println("saved $rest") }
                    "pick" -> File(rest).takeIf { it.isFile }?.let { phone.pick(it.name, it.readBytes()) } ?: println("! no file $rest")
                    else -> println("commands: type <field label> <text> | click <text> [after <text>] | back | shot <file.png> | pick <file>")
                }
            } catch (e: AssertionError) {
                println("! ${e.message}")
            }
            if (phone.activity.isFinishing) {
                println("(the app finished)")
                break
            }
            show(phone)
        }
    }

    private fun show(phone: Phone) {
        println("----")
        phone.texts().forEach { println("  $it") }
        System.out.flush()
    }
}
