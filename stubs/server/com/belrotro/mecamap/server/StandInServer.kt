/*
 * Stand-in for the app's server, which can't be had here: the JDK's HttpServer on 127.0.0.1 with
 * Gson and the app's models, data kept in memory. It serves every endpoint of the app's API
 * interface: companies and their codes, users with roles and statuses, bearer tokens, zones,
 * employees, elements, cutoffs, relations, photos, password-reset codes (written to the console in
 * place of e-mail) and subscriptions, which it activates only for a purchase token found in the
 * billing stand-in's ledger (system property `mecamap.billing_ledger`).
 * Start: `main` with the port as argument, or `StandInServer().start(0)` (returns the bound port).
 */
package com.belrotro.mecamap.server

import com.belrotro.mecamap.data.model.*
import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Instant
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.UUID
import unnamed.billingLedger

class StandInServer {
    private class Fail(val status: Int, val code: String, message: String) : Exception(message)

    private class CompanyRec(val id: Long, val name: String, val code: String, var expiresAt: Instant? = null)

    private class User(
        val id: Long, val companyId: Long, var name: String, var phone: String, var email: String?,
        var password: String, var role: String, var status: String, var canManage: Boolean,
        val zoneIds: MutableSet<Long> = LinkedHashSet(), val createdAt: String = now(),
    )

    private class ZoneRec(val id: Long, val companyId: Long, val name: String)

    private class ElementRec(
        val id: Long, val companyId: Long, val zoneId: Long, var name: String, var photoUrl: String?,
        var cutoffId: Long?, var locationText: String, var locationPhotoUrl: String?, var notes: String?,
        val createdAt: String = now(), var updatedAt: String = createdAt,
    )

    private class CutoffRec(val id: Long, val companyId: Long, val zoneId: Long, val label: String, var parentId: Long?)

    private class Photo(val type: String, val bytes: ByteArray)

    private val gson = Gson()
    private val random = SecureRandom()
    private var seq = 0L
    private val companies = LinkedHashMap<Long, CompanyRec>()
    private val users = LinkedHashMap<Long, User>()
    private val tokens = HashMap<String, Long>()
    private val zones = LinkedHashMap<Long, ZoneRec>()
    private val elements = LinkedHashMap<Long, ElementRec>()
    private val cutoffs = LinkedHashMap<Long, CutoffRec>()
    private val relations = HashSet<Set<Long>>()
    private val photos = HashMap<String, Photo>()
    private val resetCodes = HashMap<String, Pair<String, Instant>>()
    private val purchases = HashMap<String, Long>()
    @Volatile private var server: HttpServer? = null

    /** Listens on 127.0.0.1 at [port] (0 picks a free one) and returns the bound port. */
    @Synchronized
    fun start(port: Int): Int {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange -> synchronized(this) { handle(exchange) } }
        http.start()
        server = http
        return http.address.port
    }

    /** Not synchronized: HttpServer.stop waits for its dispatcher, which may be waiting for this lock. */
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The password-reset code last sent (to the console) for [email], as a mailbox would hold it. */
    @Synchronized
    fun resetCode(email: String): String? = resetCodes[email.trim().lowercase()]?.first

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path.trim('/')
            if (ex.requestMethod == "GET" && path.startsWith("photos/")) {
                val photo = photos[path.removePrefix("photos/")] ?: fail(404, "not_found", "No such photo")
                return send(ex, 200, photo.type, photo.bytes)
            }
            reply(ex, 200, route(ex, ex.requestMethod + " " + path))
        } catch (e: Fail) {
            reply(ex, e.status, ApiError(false, e.code, e.message))
        } catch (e: Exception) {
            e.printStackTrace()
            reply(ex, 400, ApiError(false, "bad_request", e.toString()))
        } finally {
            ex.close()
        }
    }

    private fun route(ex: HttpExchange, call: String): Any {
        when (call) {
            "POST auth/register-company" -> return registerCompany(body(ex))
            "POST auth/register-employee" -> return registerEmployee(body(ex))
            "POST auth/login" -> return login(body(ex))
            "POST auth/password-reset/request" -> return requestReset(body(ex))
            "POST auth/password-reset/confirm" -> return confirmReset(body(ex))
        }
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val me = token?.let { tokens[it] }?.let { users[it] } ?: fail(401, "unauthorized", "Sign in first")
        val query = query(ex)
        return when (call) {
            "GET me" -> me(me)
            "POST me/update" -> updateProfile(me, body(ex))
            "POST me/delete" -> deleteAccount(me, body(ex))
            "GET employees" -> { admin(me); EmployeesListResponse(true, users.values.filter { it.companyId == me.companyId }.map { employee(it) }) }
            "POST employees/approve" -> approve(me, body(ex))
            "POST employees/reject" -> body<RejectEmployeeBody>(ex).let { other(me, it.userId).status = "rejected"; drop(it.userId) }
            "POST employees/update" -> updateEmployee(me, body(ex))
            "POST employees/promote" -> promote(me, body(ex))
            "POST employees/reset-password" -> body<ResetEmployeePasswordBody>(ex).let {
                other(me, it.userId).password = password(it.newPassword); drop(it.userId)
            }
            "POST employees/delete" -> body<DeleteEmployeeBody>(ex).let { other(me, it.userId); users.remove(it.userId); drop(it.userId) }
            "GET zones" -> ZonesListResponse(true, visibleZones(me).map { Zone(it.id, it.name) })
            "POST zones" -> body<CreateZoneBody>(ex).let {
                admin(me)
                val zone = ZoneRec(++seq, me.companyId, it.name.trim())
                zones[zone.id] = zone
                CreateZoneResponse(true, zone.id)
            }
            "GET elements" -> listElements(me, query["zone_id"]?.toLongOrNull(), query["q"])
            "POST elements" -> createElement(me, body(ex))
            "POST elements/update" -> updateElement(me, body(ex))
            "POST elements/delete" -> body<DeleteElementBody>(ex).let {
                manager(me)
                element(me, it.elementId)
                elements.remove(it.elementId)
                relations.removeIf { pair -> it.elementId in pair }
                SimpleOkResponse(true)
            }
            "POST elements/relations/add", "POST elements/relations/remove" -> body<RelationBody>(ex).let {
                manager(me)
                element(me, it.elementId)
                element(me, it.relatedElementId)
                val pair = setOf(it.elementId, it.relatedElementId)
                if (pair.size == 2) if (call.endsWith("add")) relations.add(pair) else relations.remove(pair)
                SimpleOkResponse(true)
            }
            "GET cutoffs/autocomplete" -> autocomplete(me, query["zone_id"]?.toLongOrNull(), query["q"])
            "POST cutoffs/upsert" -> body<UpsertCutoffBody>(ex).let {
                manager(me)
                UpsertCutoffResponse(true, cutoff(upsertCutoff(me, zone(me, it.zoneId).id, it.label)!!))
            }
            "POST cutoffs/set-parent" -> setParent(me, body(ex))
            "POST photos/upload" -> upload(ex)
            "GET subscription" -> SubscriptionResponse(true, subscription(companies[me.companyId]!!))
            "POST subscription/verify" -> verify(me, body(ex))
            else -> if (call.startsWith("GET elements/")) detail(me, call.removePrefix("GET elements/").toLongOrNull())
            else fail(404, "not_found", "No such endpoint")
        }
    }

    // -- Auth --

    private fun registerCompany(body: RegisterCompanyRequest): AuthResponse {
        val phone = newPhone(body.phone, 0)
        val email = newEmail(body.email, 0) ?: fail(400, "invalid_email", "An email is required")
        val password = password(body.password)
        var code: String
        do code = (1..6).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[random.nextInt(32)] }.joinToString("")
        while (companies.values.any { it.code == code })
        val company = CompanyRec(++seq, body.companyName.trim(), code)
        companies[company.id] = company
        val user = User(++seq, company.id, body.name.trim(), phone, email, password, "admin", "approved", true)
        users[user.id] = user
        return auth(user, newToken(user))
    }

    private fun registerEmployee(body: RegisterEmployeeRequest): AuthResponse {
        val company = companies.values.firstOrNull { it.code.equals(body.companyCode.trim(), true) }
            ?: fail(400, "invalid_code", "No company has that code")
        val phone = newPhone(body.phone, 0)
        val password = password(body.password)
        val user = User(++seq, company.id, body.name.trim(), phone, null, password, "employee", "pending", false)
        users[user.id] = user
        return auth(user, null)
    }

    private fun login(body: LoginRequest): AuthResponse {
        val user = users.values.firstOrNull { it.phone == body.phone.trim() && it.password == body.password }
            ?: fail(401, "invalid_credentials", "Wrong phone or password")
        if (user.status == "pending") fail(403, "pending_approval", "The account waits for an admin's approval")
        if (user.status == "rejected") fail(403, "account_rejected", "The account was rejected")
        return auth(user, newToken(user))
    }

    private fun requestReset(body: PasswordResetRequestBody): SimpleOkResponse {
        val email = newEmail(body.email, -1)?.lowercase() ?: fail(400, "invalid_email", "An email is required")
        if (users.values.any { it.email.equals(email, true) }) {
            val code = String.format("%06d", random.nextInt(1_000_000))
            resetCodes[email] = code to Instant.now().plus(30, ChronoUnit.MINUTES)
            println("[server stand-in] e-mail to $email: your password reset code is $code")
        }
        return SimpleOkResponse(true)
    }

    private fun confirmReset(body: PasswordResetConfirmBody): SimpleOkResponse {
        val email = body.email.trim().lowercase()
        val sent = resetCodes[email]
        if (sent == null || sent.first != body.code.trim() || sent.second.isBefore(Instant.now())) {
            fail(400, "invalid_code", "The code is wrong or has expired")
        }
        val user = users.values.firstOrNull { it.email.equals(email, true) } ?: fail(400, "invalid_code", "No such account")
        user.password = password(body.newPassword)
        resetCodes.remove(email)
        drop(user.id)
        return SimpleOkResponse(true)
    }

    // -- Profile --

    private fun me(me: User) = MeResponse(
        true, UserProfile(me.id, me.phone, me.email, me.name, me.role, me.status, me.canManage),
        companies[me.companyId]!!.let { Company(it.id, it.name, it.code) },
        visibleZones(me).map { Zone(it.id, it.name) }, subscription(companies[me.companyId]!!),
        if (me.role == "admin") company(me).count { it.status == "pending" } else 0,
    )

    private fun updateProfile(me: User, body: UpdateProfileBody): SimpleOkResponse {
        val phone = newPhone(body.phone, me.id)
        val email = newEmail(body.email, me.id)
        if (!body.newPassword.isNullOrEmpty()) {
            if (body.currentPassword != me.password) fail(401, "invalid_credentials", "The current password is wrong")
            me.password = password(body.newPassword)
        }
        me.name = body.name.trim()
        me.phone = phone
        me.email = email
        return SimpleOkResponse(true)
    }

    private fun deleteAccount(me: User, body: AccountDeleteRequest): SimpleOkResponse {
        if (body.password != me.password) fail(401, "invalid_credentials", "Wrong password")
        if (me.role == "admin" && company(me).none { it.role == "admin" && it.status == "approved" }) {
            fail(409, "sole_admin", "The company's only admin can't delete the account")
        }
        users.remove(me.id)
        return drop(me.id)
    }

    // -- Employees --

    private fun employee(u: User) = Employee(
        u.id, u.phone, u.email, u.name, u.role, u.status, u.canManage, u.createdAt,
        u.zoneIds.mapNotNull { zones[it]?.name }.joinToString(", ").ifEmpty { null }, u.zoneIds.toList(),
    )

    private fun approve(me: User, body: ApproveEmployeeBody): SimpleOkResponse {
        val user = other(me, body.userId)
        setZones(me, user, body.zoneIds)
        user.status = "approved"
        user.canManage = body.canManageElements
        return SimpleOkResponse(true)
    }

    private fun updateEmployee(me: User, body: UpdateEmployeeBody): SimpleOkResponse {
        val user = other(me, body.userId, self = true)
        user.phone = newPhone(body.phone, user.id)
        user.name = body.name.trim()
        body.zoneIds?.let { setZones(me, user, it) }
        return SimpleOkResponse(true)
    }

    private fun promote(me: User, body: PromoteEmployeeBody): SimpleOkResponse {
        val user = other(me, body.userId)
        if (!body.email.isNullOrBlank()) user.email = newEmail(body.email, user.id)
        if (user.email == null) fail(400, "email_required", "An admin needs an email")
        user.role = "admin"
        user.canManage = true
        return SimpleOkResponse(true)
    }

    private fun setZones(me: User, user: User, ids: List<Long>) {
        ids.forEach { zone(me, it) }
        user.zoneIds.clear()
        user.zoneIds.addAll(ids)
    }

    // -- Elements and cutoffs --

    private fun listElements(me: User, zoneId: Long?, q: String?): ElementsListResponse {
        val zoneIds = if (zoneId != null) setOf(zone(me, zoneId).id) else visibleZones(me).map { it.id }.toSet()
        return ElementsListResponse(true, elements.values
            .filter { it.zoneId in zoneIds && (q.isNullOrBlank() || it.name.contains(q.trim(), true)) }
            .sortedBy { it.name.lowercase() }
            .map { ElementSummary(it.id, it.name, it.photoUrl, it.zoneId, zones[it.zoneId]!!.name, it.cutoffId?.let { c -> cutoffs[c]?.label }) })
    }

    private fun detail(me: User, id: Long?): ElementDetailResponse {
        val e = element(me, id ?: fail(404, "not_found", "No such element"))
        val visible = visibleZones(me).map { it.id }.toSet()
        fun related(list: List<ElementRec>) = list.filter { it.id != e.id && it.zoneId in visible }.map { RelatedElement(it.id, it.name) }
        return ElementDetailResponse(
            true, ElementDetail(e.id, e.companyId, e.zoneId, e.name, e.photoUrl, e.cutoffId, e.locationText, e.locationPhotoUrl, e.notes, e.createdAt, e.updatedAt),
            chain(e.cutoffId),
            related(if (e.cutoffId == null) emptyList() else elements.values.filter { it.cutoffId == e.cutoffId }),
            related(relations.filter { e.id in it }.mapNotNull { pair -> elements[pair.first { it != e.id }] }),
        )
    }

    private fun createElement(me: User, body: CreateElementBody): CreateElementResponse {
        manager(me)
        val zone = zone(me, body.zoneId)
        val name = body.name.trim()
        val locationText = body.locationText.trim()
        val cutoffId = cutoffOf(me, zone.id, body.cutoffId, body.cutoffLabel)
        val element = ElementRec(++seq, me.companyId, zone.id, name, body.photoUrl, cutoffId, locationText, body.locationPhotoUrl, body.notes)
        elements[element.id] = element
        return CreateElementResponse(true, element.id)
    }

    /** Name and location text stay when not sent; photos, cutoff and notes take the values sent. */
    private fun updateElement(me: User, body: UpdateElementBody): SimpleOkResponse {
        manager(me)
        val e = element(me, body.elementId)
        body.name?.let { e.name = it.trim() }
        body.locationText?.let { e.locationText = it.trim() }
        e.photoUrl = body.photoUrl
        e.locationPhotoUrl = body.locationPhotoUrl
        e.notes = body.notes
        e.cutoffId = cutoffOf(me, e.zoneId, body.cutoffId, body.cutoffLabel)
        e.updatedAt = now()
        return SimpleOkResponse(true)
    }

    private fun cutoffOf(me: User, zoneId: Long, id: Long?, label: String?): Long? =
        if (id != null) cutoffRec(me, id).id else upsertCutoff(me, zoneId, label)?.id

    private fun upsertCutoff(me: User, zoneId: Long, label: String?): CutoffRec? {
        val text = label?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        return cutoffs.values.firstOrNull { it.zoneId == zoneId && it.label.equals(text, true) }
            ?: CutoffRec(++seq, me.companyId, zoneId, text, null).also { cutoffs[it.id] = it }
    }

    private fun autocomplete(me: User, zoneId: Long?, q: String?): CutoffsAutocompleteResponse {
        val zoneIds = if (zoneId != null) setOf(zone(me, zoneId).id) else visibleZones(me).map { it.id }.toSet()
        return CutoffsAutocompleteResponse(true, cutoffs.values
            .filter { it.zoneId in zoneIds && (q.isNullOrBlank() || it.label.contains(q.trim(), true)) }
            .sortedBy { it.label.lowercase() }.take(20).map { cutoff(it) })
    }

    private fun setParent(me: User, body: SetCutoffParentBody): SetCutoffParentResponse {
        manager(me)
        val c = cutoffRec(me, body.cutoffId)
        var up = body.parentCutoffId?.let { cutoffRec(me, it) }
        while (up != null) {
            if (up.id == c.id) fail(400, "cutoff_cycle", "That parent would make a cycle")
            up = up.parentId?.let { cutoffs[it] }
        }
        c.parentId = body.parentCutoffId
        return SetCutoffParentResponse(true, chain(c.id))
    }

    /** The cutoff, then its parent, up to the root. */
    private fun chain(id: Long?): List<Cutoff> = generateSequence(id?.let { cutoffs[it] }) { c -> c.parentId?.let { cutoffs[it] } }.map { cutoff(it) }.toList()

    private fun cutoff(c: CutoffRec) = Cutoff(c.id, c.label, c.parentId)

    // -- Photos --

    private fun upload(ex: HttpExchange): PhotoUploadResponse {
        val body = ex.requestBody.readBytes()
        val boundary = Regex("boundary=\"?([^\";]+)").find(ex.requestHeaders.getFirst("Content-Type") ?: "")?.groupValues?.get(1)
        // ISO-8859-1 maps each byte to one char, so the part's bytes come back unchanged.
        val part = boundary?.let { String(body, Charsets.ISO_8859_1).split("--$it") }
            ?.firstOrNull { Regex("(?i)[; ]name=\"file\"").containsMatchIn(it.substringBefore("\r\n\r\n")) && "\r\n\r\n" in it }
            ?: fail(400, "upload_failed", "No file part")
        val type = Regex("(?i)content-type:\\s*([^;\\r\\n]+)").find(part.substringBefore("\r\n\r\n"))?.groupValues?.get(1)?.trim()?.lowercase()
        val bytes = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        if (bytes.size > MAX_PHOTO) fail(400, "file_too_large", "The photo is larger than 5 MB")
        val ext = mapOf("image/jpeg" to "jpg", "image/png" to "png", "image/webp" to "webp")[type]
            ?: fail(400, "unsupported_type", "Only JPEG, PNG and WebP are accepted")
        fun starts(vararg b: Int, at: Int = 0) = bytes.size >= at + b.size && b.indices.all { bytes[at + it] == b[it].toByte() }
        val valid = when (ext) {
            "jpg" -> starts(0xFF, 0xD8, 0xFF)
            "png" -> starts(0x89, 'P'.code, 'N'.code, 'G'.code, 0x0D, 0x0A, 0x1A, 0x0A)
            else -> starts('R'.code, 'I'.code, 'F'.code, 'F'.code) && starts('W'.code, 'E'.code, 'B'.code, 'P'.code, at = 8)
        }
        if (!valid) fail(400, "invalid_image", "The file is not a valid $ext image")
        val name = "${UUID.randomUUID()}.$ext"
        photos[name] = Photo(type!!, bytes)
        val host = ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:${server!!.address.port}"
        return PhotoUploadResponse(true, "http://$host/photos/$name")
    }

    // -- Subscription --

    private fun subscription(c: CompanyRec) = SubscriptionStatus(
        true, c.expiresAt?.isAfter(Instant.now()) == true, c.expiresAt?.toString(), "company-${c.id}",
    )

    private fun verify(me: User, body: VerifySubscriptionBody): SubscriptionResponse {
        admin(me)
        val company = companies[me.companyId]!!
        val token = body.purchaseToken.trim()
        val ledger = billingLedger().takeIf { it.isFile }?.readLines()?.map { it.trim() } ?: emptyList()
        if (token.isEmpty() || token !in ledger || (purchases[token] ?: company.id) != company.id) {
            fail(400, "invalid_purchase", "The purchase could not be verified")
        }
        if (purchases.put(token, company.id) == null) {
            val from = listOfNotNull(company.expiresAt, Instant.now()).max()
            company.expiresAt = from.atOffset(ZoneOffset.UTC).plusMonths(1).toInstant().truncatedTo(ChronoUnit.SECONDS)
        }
        return SubscriptionResponse(true, subscription(company))
    }

    // -- Rules and lookups --

    private fun newPhone(phone: String?, selfId: Long): String {
        val p = phone?.trim() ?: ""
        if (!PHONE.matches(p)) fail(400, "invalid_phone", "The phone must be in E.164 form")
        if (users.values.any { it.phone == p && it.id != selfId }) fail(409, "phone_taken", "That phone is already registered")
        return p
    }

    /** Null or blank gives null; selfId -1 only checks the form. */
    private fun newEmail(email: String?, selfId: Long): String? {
        val e = email?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        if (!EMAIL.matches(e)) fail(400, "invalid_email", "The email is not valid")
        if (selfId >= 0 && users.values.any { it.email.equals(e, true) && it.id != selfId }) {
            fail(409, "email_taken", "That email is already registered")
        }
        return e
    }

    private fun password(p: String?): String = p?.takeIf { it.length >= 8 } ?: fail(400, "weak_password", "Use at least 8 characters")

    private fun newToken(user: User) = UUID.randomUUID().toString().also { tokens[it] = user.id }

    private fun drop(userId: Long): SimpleOkResponse {
        tokens.values.removeIf { it == userId }
        return SimpleOkResponse(true)
    }

    private fun auth(u: User, token: String?) =
        AuthResponse(true, token, u.id, u.status, u.role, u.companyId, companies[u.companyId]!!.code)

    /** The caller's company's other users. */
    private fun company(me: User) = users.values.filter { it.companyId == me.companyId && it.id != me.id }

    private fun admin(me: User) {
        if (me.role != "admin") fail(403, "forbidden", "Only an admin may do this")
    }

    private fun manager(me: User) {
        if (me.role != "admin" && !me.canManage) fail(403, "forbidden", "You may not change elements")
    }

    /** Another user of the admin's company, or the admin too when [self]. */
    private fun other(me: User, id: Long, self: Boolean = false): User {
        admin(me)
        return users[id]?.takeIf { it.companyId == me.companyId && (self || it.id != me.id) } ?: fail(404, "not_found", "No such employee")
    }

    private fun visibleZones(me: User) = zones.values.filter { it.companyId == me.companyId && (me.role == "admin" || it.id in me.zoneIds) }

    private fun zone(me: User, id: Long): ZoneRec {
        val zone = zones[id]?.takeIf { it.companyId == me.companyId } ?: fail(404, "not_found", "No such zone")
        if (me.role != "admin" && id !in me.zoneIds) fail(403, "forbidden", "That zone is not yours")
        return zone
    }

    private fun element(me: User, id: Long): ElementRec =
        elements[id]?.takeIf { it.companyId == me.companyId }?.also { zone(me, it.zoneId) } ?: fail(404, "not_found", "No such element")

    private fun cutoffRec(me: User, id: Long): CutoffRec =
        cutoffs[id]?.takeIf { it.companyId == me.companyId } ?: fail(404, "not_found", "No such cutoff")

    private fun query(ex: HttpExchange): Map<String, String> = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private inline fun <reified T> body(ex: HttpExchange): T =
        gson.fromJson(ex.requestBody.readBytes().toString(Charsets.UTF_8), T::class.java) ?: fail(400, "bad_request", "A body is needed")

    private fun reply(ex: HttpExchange, status: Int, value: Any) =
        send(ex, status, "application/json; charset=utf-8", gson.toJson(value).toByteArray(Charsets.UTF_8))

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    companion object {
        private const val MAX_PHOTO = 5 * 1024 * 1024
        private val PHONE = Regex("^\\+[1-9]\\d{7,14}$")
        private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

        private fun now() = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()

        private fun fail(status: Int, code: String, message: String): Nothing = throw Fail(status, code, message)

        /** Starts the stand-in on 127.0.0.1 at the port given as the first argument (8080 when none). */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = StandInServer().start(args.firstOrNull()?.toInt() ?: 8080)
            println("[server stand-in] listening on http://127.0.0.1:$port/")
        }
    }
}
