package com.zalvetro.crm;

import android.support.annotation.DimenRes;

/**
 * Holds resource IDs as static final int fields with constant initializers, so each is a
 * compile-time constant. That lets them appear in annotation arguments and switch case labels. It
 * also means javac copies the literal into every class that reads them. Changing a value here
 * therefore only takes effect in callers that are recompiled.
 */
public final class R2 {

	/**
	 * Dimension resource IDs only. Every value in this class shares the upper 16 bits 0x7f07 and
	 * differs only in the low 16 bits. Those bits rise by exactly one from field to field, with no
	 * gaps or repeats.
	 */
	public static final class dimen {
		@DimenRes
		public static final int y107 = 0x7f070246;
		@DimenRes
		public static final int y108 = 0x7f070247;
		@DimenRes
		public static final int y109 = 0x7f070248;
		/**
		 * Fields are ordered, and IDs assigned, by comparing names as strings rather than by the
		 * numeric suffix. So y11 (0x7f070249) falls between y109 (0x7f070248) and y110
		 * (0x7f07024a). Inserting or renaming a field shifts every ID after it in this order, not
		 * just the ones with nearby numbers.
		 */
		@DimenRes
		public static final int y11 = 0x7f070249;
		@DimenRes
		public static final int y110 = 0x7f07024a;
		@DimenRes
		public static final int y111 = 0x7f07024b;
		@DimenRes
		public static final int y112 = 0x7f07024c;
		@DimenRes
		public static final int y113 = 0x7f07024d;
		@DimenRes
		public static final int y114 = 0x7f07024e;
		@DimenRes
		public static final int y115 = 0x7f07024f;
		@DimenRes
		public static final int y116 = 0x7f070250;
		@DimenRes
		public static final int y117 = 0x7f070251;
		@DimenRes
		public static final int y118 = 0x7f070252;
		@DimenRes
		public static final int y119 = 0x7f070253;
		/**
		 * Same string ordering: y119 is 0x7f070253, y12 is 0x7f070254 and y120 is 0x7f070255. A
		 * name's numeric suffix cannot be used to compute its ID.
		 */
		@DimenRes
		public static final int y12 = 0x7f070254;
		@DimenRes
		public static final int y120 = 0x7f070255;
		@DimenRes
		public static final int y121 = 0x7f070256;
		@DimenRes
		public static final int y122 = 0x7f070257;
		@DimenRes
		public static final int y123 = 0x7f070258;
		@DimenRes
		public static final int y124 = 0x7f070259;
		@DimenRes
		public static final int y125 = 0x7f07025a;
		@DimenRes
		public static final int y126 = 0x7f07025b;
		@DimenRes
		public static final int y127 = 0x7f07025c;
		@DimenRes
		public static final int y128 = 0x7f07025d;
		@DimenRes
		public static final int y129 = 0x7f07025e;
		@DimenRes
		public static final int y13 = 0x7f07025f;
		@DimenRes
		public static final int y130 = 0x7f070260;
		@DimenRes
		public static final int y131 = 0x7f070261;
		@DimenRes
		public static final int y132 = 0x7f070262;
		@DimenRes
		public static final int y133 = 0x7f070263;
		@DimenRes
		public static final int y134 = 0x7f070264;
		@DimenRes
		public static final int y135 = 0x7f070265;
		@DimenRes
		public static final int y136 = 0x7f070266;
		@DimenRes
		public static final int y137 = 0x7f070267;
		@DimenRes
		public static final int y138 = 0x7f070268;
		@DimenRes
		public static final int y139 = 0x7f070269;
		@DimenRes
		public static final int y14 = 0x7f07026a;
		@DimenRes
		public static final int y140 = 0x7f07026b;
		@DimenRes
		public static final int y141 = 0x7f07026c;
		@DimenRes
		public static final int y142 = 0x7f07026d;
		@DimenRes
		public static final int y143 = 0x7f07026e;
		@DimenRes
		public static final int y144 = 0x7f07026f;
		@DimenRes
		public static final int y145 = 0x7f070270;
		@DimenRes
		public static final int y146 = 0x7f070271;
		@DimenRes
		public static final int y147 = 0x7f070272;
		@DimenRes
		public static final int y148 = 0x7f070273;
		@DimenRes
		public static final int y149 = 0x7f070274;
		@DimenRes
		public static final int y15 = 0x7f070275;
		@DimenRes
		public static final int y150 = 0x7f070276;
		@DimenRes
		public static final int y151 = 0x7f070277;
		@DimenRes
		public static final int y152 = 0x7f070278;
		@DimenRes
		public static final int y153 = 0x7f070279;
		@DimenRes
		public static final int y154 = 0x7f07027a;
		@DimenRes
		public static final int y155 = 0x7f07027b;
		@DimenRes
		public static final int y156 = 0x7f07027c;
		@DimenRes
		public static final int y157 = 0x7f07027d;
		@DimenRes
		public static final int y158 = 0x7f07027e;
		@DimenRes
		public static final int y159 = 0x7f07027f;
		@DimenRes
		public static final int y16 = 0x7f070280;
		@DimenRes
		public static final int y160 = 0x7f070281;
		@DimenRes
		public static final int y161 = 0x7f070282;
		@DimenRes
		public static final int y162 = 0x7f070283;
		@DimenRes
		public static final int y163 = 0x7f070284;
		@DimenRes
		public static final int y164 = 0x7f070285;
		@DimenRes
		public static final int y165 = 0x7f070286;
		@DimenRes
		public static final int y166 = 0x7f070287;
		@DimenRes
		public static final int y167 = 0x7f070288;
		@DimenRes
		public static final int y168 = 0x7f070289;
		@DimenRes
		public static final int y169 = 0x7f07028a;
		@DimenRes
		public static final int y17 = 0x7f07028b;
		@DimenRes
		public static final int y170 = 0x7f07028c;
		@DimenRes
		public static final int y171 = 0x7f07028d;
		@DimenRes
		public static final int y172 = 0x7f07028e;
		@DimenRes
		public static final int y173 = 0x7f07028f;
		@DimenRes
		public static final int y174 = 0x7f070290;
		@DimenRes
		public static final int y175 = 0x7f070291;
		@DimenRes
		public static final int y176 = 0x7f070292;
		@DimenRes
		public static final int y177 = 0x7f070293;
		@DimenRes
		public static final int y178 = 0x7f070294;
		@DimenRes
		public static final int y179 = 0x7f070295;
		@DimenRes
		public static final int y18 = 0x7f070296;
		@DimenRes
		public static final int y180 = 0x7f070297;
		@DimenRes
		public static final int y181 = 0x7f070298;
		@DimenRes
		public static final int y182 = 0x7f070299;
		@DimenRes
		public static final int y183 = 0x7f07029a;
		@DimenRes
		public static final int y184 = 0x7f07029b;
		@DimenRes
		public static final int y185 = 0x7f07029c;
		@DimenRes
		public static final int y186 = 0x7f07029d;
		@DimenRes
		public static final int y187 = 0x7f07029e;
		@DimenRes
		public static final int y188 = 0x7f07029f;
		@DimenRes
		public static final int y189 = 0x7f0702a0;
		@DimenRes
		public static final int y19 = 0x7f0702a1;
		@DimenRes
		public static final int y190 = 0x7f0702a2;
		@DimenRes
		public static final int y191 = 0x7f0702a3;
		@DimenRes
		public static final int y192 = 0x7f0702a4;
		@DimenRes
		public static final int y193 = 0x7f0702a5;
		@DimenRes
		public static final int y194 = 0x7f0702a6;
		@DimenRes
		public static final int y195 = 0x7f0702a7;
		@DimenRes
		public static final int y196 = 0x7f0702a8;
		@DimenRes
		public static final int y197 = 0x7f0702a9;
		@DimenRes
		public static final int y198 = 0x7f0702aa;
		@DimenRes
		public static final int y199 = 0x7f0702ab;
		/**
		 * y2 sorts after y199 because '2' follows '1' at the second character, giving y199 =
		 * 0x7f0702ab and y2 = 0x7f0702ac. y20 follows directly at 0x7f0702ad.
		 */
		@DimenRes
		public static final int y2 = 0x7f0702ac;
		@DimenRes
		public static final int y20 = 0x7f0702ad;
		@DimenRes
		public static final int y200 = 0x7f0702ae;
		@DimenRes
		public static final int y201 = 0x7f0702af;
		@DimenRes
		public static final int y202 = 0x7f0702b0;
		@DimenRes
		public static final int y203 = 0x7f0702b1;
		@DimenRes
		public static final int y204 = 0x7f0702b2;
		@DimenRes
		public static final int y205 = 0x7f0702b3;
		@DimenRes
		public static final int y206 = 0x7f0702b4;
		@DimenRes
		public static final int y207 = 0x7f0702b5;
		@DimenRes
		public static final int y208 = 0x7f0702b6;
		@DimenRes
		public static final int y209 = 0x7f0702b7;
		@DimenRes
		public static final int y21 = 0x7f0702b8;
		@DimenRes
		public static final int y210 = 0x7f0702b9;
		@DimenRes
		public static final int y211 = 0x7f0702ba;
		@DimenRes
		public static final int y212 = 0x7f0702bb;
		@DimenRes
		public static final int y213 = 0x7f0702bc;
		@DimenRes
		public static final int y214 = 0x7f0702bd;
		@DimenRes
		public static final int y215 = 0x7f0702be;
		@DimenRes
		public static final int y216 = 0x7f0702bf;
		@DimenRes
		public static final int y217 = 0x7f0702c0;
		@DimenRes
		public static final int y218 = 0x7f0702c1;
		@DimenRes
		public static final int y219 = 0x7f0702c2;
		@DimenRes
		public static final int y22 = 0x7f0702c3;
		@DimenRes
		public static final int y220 = 0x7f0702c4;
		@DimenRes
		public static final int y221 = 0x7f0702c5;
		@DimenRes
		public static final int y222 = 0x7f0702c6;
		@DimenRes
		public static final int y223 = 0x7f0702c7;
		@DimenRes
		public static final int y224 = 0x7f0702c8;
		@DimenRes
		public static final int y225 = 0x7f0702c9;
		@DimenRes
		public static final int y226 = 0x7f0702ca;
		@DimenRes
		public static final int y227 = 0x7f0702cb;
		@DimenRes
		public static final int y228 = 0x7f0702cc;
		@DimenRes
		public static final int y229 = 0x7f0702cd;
		@DimenRes
		public static final int y23 = 0x7f0702ce;
		@DimenRes
		public static final int y230 = 0x7f0702cf;
		@DimenRes
		public static final int y231 = 0x7f0702d0;
		@DimenRes
		public static final int y232 = 0x7f0702d1;
		@DimenRes
		public static final int y233 = 0x7f0702d2;
		@DimenRes
		public static final int y234 = 0x7f0702d3;
		@DimenRes
		public static final int y235 = 0x7f0702d4;
		@DimenRes
		public static final int y236 = 0x7f0702d5;
		@DimenRes
		public static final int y237 = 0x7f0702d6;
		@DimenRes
		public static final int y238 = 0x7f0702d7;
		@DimenRes
		public static final int y239 = 0x7f0702d8;
		@DimenRes
		public static final int y24 = 0x7f0702d9;
		@DimenRes
		public static final int y240 = 0x7f0702da;
		@DimenRes
		public static final int y241 = 0x7f0702db;
		@DimenRes
		public static final int y242 = 0x7f0702dc;
		@DimenRes
		public static final int y243 = 0x7f0702dd;
		@DimenRes
		public static final int y244 = 0x7f0702de;
		@DimenRes
		public static final int y245 = 0x7f0702df;
		@DimenRes
		public static final int y246 = 0x7f0702e0;
		@DimenRes
		public static final int y247 = 0x7f0702e1;
		@DimenRes
		public static final int y248 = 0x7f0702e2;
		@DimenRes
		public static final int y249 = 0x7f0702e3;
		@DimenRes
		public static final int y25 = 0x7f0702e4;
		@DimenRes
		public static final int y250 = 0x7f0702e5;
		@DimenRes
		public static final int y251 = 0x7f0702e6;
		@DimenRes
		public static final int y252 = 0x7f0702e7;
		@DimenRes
		public static final int y253 = 0x7f0702e8;
		@DimenRes
		public static final int y254 = 0x7f0702e9;
		@DimenRes
		public static final int y255 = 0x7f0702ea;
		@DimenRes
		public static final int y256 = 0x7f0702eb;
		@DimenRes
		public static final int y257 = 0x7f0702ec;
		@DimenRes
		public static final int y258 = 0x7f0702ed;
		@DimenRes
		public static final int y259 = 0x7f0702ee;
		@DimenRes
		public static final int y26 = 0x7f0702ef;
		@DimenRes
		public static final int y260 = 0x7f0702f0;
		@DimenRes
		public static final int y261 = 0x7f0702f1;
		@DimenRes
		public static final int y262 = 0x7f0702f2;
		@DimenRes
		public static final int y263 = 0x7f0702f3;
		@DimenRes
		public static final int y264 = 0x7f0702f4;
		@DimenRes
		public static final int y265 = 0x7f0702f5;
		@DimenRes
		public static final int y266 = 0x7f0702f6;
		@DimenRes
		public static final int y267 = 0x7f0702f7;
		@DimenRes
		public static final int y268 = 0x7f0702f8;
		@DimenRes
		public static final int y269 = 0x7f0702f9;
		@DimenRes
		public static final int y27 = 0x7f0702fa;
		@DimenRes
		public static final int y270 = 0x7f0702fb;
		@DimenRes
		public static final int y271 = 0x7f0702fc;
		@DimenRes
		public static final int y272 = 0x7f0702fd;
		@DimenRes
		public static final int y273 = 0x7f0702fe;
		@DimenRes
		public static final int y274 = 0x7f0702ff;
		@DimenRes
		public static final int y275 = 0x7f070300;
		@DimenRes
		public static final int y276 = 0x7f070301;
		@DimenRes
		public static final int y277 = 0x7f070302;
		@DimenRes
		public static final int y278 = 0x7f070303;
		@DimenRes
		public static final int y279 = 0x7f070304;
		@DimenRes
		public static final int y28 = 0x7f070305;
		@DimenRes
		public static final int y280 = 0x7f070306;
		@DimenRes
		public static final int y281 = 0x7f070307;
		@DimenRes
		public static final int y282 = 0x7f070308;
		@DimenRes
		public static final int y283 = 0x7f070309;
		@DimenRes
		public static final int y284 = 0x7f07030a;
		@DimenRes
		public static final int y285 = 0x7f07030b;
		@DimenRes
		public static final int y286 = 0x7f07030c;
		@DimenRes
		public static final int y287 = 0x7f07030d;
		@DimenRes
		public static final int y288 = 0x7f07030e;
		@DimenRes
		public static final int y289 = 0x7f07030f;
		@DimenRes
		public static final int y29 = 0x7f070310;
		@DimenRes
		public static final int y290 = 0x7f070311;
		@DimenRes
		public static final int y291 = 0x7f070312;
		@DimenRes
		public static final int y292 = 0x7f070313;
		@DimenRes
		public static final int y293 = 0x7f070314;
		@DimenRes
		public static final int y294 = 0x7f070315;
		@DimenRes
		public static final int y295 = 0x7f070316;
		@DimenRes
		public static final int y296 = 0x7f070317;
		@DimenRes
		public static final int y297 = 0x7f070318;
		@DimenRes
		public static final int y298 = 0x7f070319;
		@DimenRes
		public static final int y299 = 0x7f07031a;
		/**
		 * y3 comes after y299 (0x7f07031a) and takes 0x7f07031b. y30 follows at 0x7f07031c.
		 */
		@DimenRes
		public static final int y3 = 0x7f07031b;
		@DimenRes
		public static final int y30 = 0x7f07031c;
		@DimenRes
		public static final int y300 = 0x7f07031d;
		@DimenRes
		public static final int y301 = 0x7f07031e;
		@DimenRes
		public static final int y302 = 0x7f07031f;
		@DimenRes
		public static final int y303 = 0x7f070320;
		@DimenRes
		public static final int y304 = 0x7f070321;
		@DimenRes
		public static final int y305 = 0x7f070322;
		@DimenRes
		public static final int y306 = 0x7f070323;
		@DimenRes
		public static final int y307 = 0x7f070324;
		@DimenRes
		public static final int y308 = 0x7f070325;
		@DimenRes
		public static final int y309 = 0x7f070326;
		@DimenRes
		public static final int y31 = 0x7f070327;
		@DimenRes
		public static final int y310 = 0x7f070328;
		@DimenRes
		public static final int y311 = 0x7f070329;
		@DimenRes
		public static final int y312 = 0x7f07032a;
		@DimenRes
		public static final int y313 = 0x7f07032b;
		@DimenRes
		public static final int y314 = 0x7f07032c;
		@DimenRes
		public static final int y315 = 0x7f07032d;
		@DimenRes
		public static final int y316 = 0x7f07032e;
		@DimenRes
		public static final int y317 = 0x7f07032f;
		@DimenRes
		public static final int y318 = 0x7f070330;
		@DimenRes
		public static final int y319 = 0x7f070331;
		@DimenRes
		public static final int y32 = 0x7f070332;
		@DimenRes
		public static final int y320 = 0x7f070333;
		@DimenRes
		public static final int y321 = 0x7f070334;
		@DimenRes
		public static final int y322 = 0x7f070335;
		@DimenRes
		public static final int y323 = 0x7f070336;
		@DimenRes
		public static final int y324 = 0x7f070337;
		@DimenRes
		public static final int y325 = 0x7f070338;
		@DimenRes
		public static final int y326 = 0x7f070339;
		@DimenRes
		public static final int y327 = 0x7f07033a;
		@DimenRes
		public static final int y328 = 0x7f07033b;
		@DimenRes
		public static final int y329 = 0x7f07033c;
		@DimenRes
		public static final int y33 = 0x7f07033d;
		@DimenRes
		public static final int y330 = 0x7f07033e;
		@DimenRes
		public static final int y331 = 0x7f07033f;
		@DimenRes
		public static final int y332 = 0x7f070340;
		@DimenRes
		public static final int y333 = 0x7f070341;
		@DimenRes
		public static final int y334 = 0x7f070342;
		@DimenRes
		public static final int y335 = 0x7f070343;
		@DimenRes
		public static final int y336 = 0x7f070344;
		@DimenRes
		public static final int y337 = 0x7f070345;
		@DimenRes
		public static final int y338 = 0x7f070346;
		@DimenRes
		public static final int y339 = 0x7f070347;
		@DimenRes
		public static final int y34 = 0x7f070348;
		@DimenRes
		public static final int y340 = 0x7f070349;
		@DimenRes
		public static final int y341 = 0x7f07034a;
		@DimenRes
		public static final int y342 = 0x7f07034b;
		@DimenRes
		public static final int y343 = 0x7f07034c;
		@DimenRes
		public static final int y344 = 0x7f07034d;
		@DimenRes
		public static final int y345 = 0x7f07034e;
		@DimenRes
		public static final int y346 = 0x7f07034f;
		@DimenRes
		public static final int y347 = 0x7f070350;
		@DimenRes
		public static final int y348 = 0x7f070351;
		@DimenRes
		public static final int y349 = 0x7f070352;
		@DimenRes
		public static final int y35 = 0x7f070353;
		@DimenRes
		public static final int y350 = 0x7f070354;
		@DimenRes
		public static final int y351 = 0x7f070355;
		@DimenRes
		public static final int y352 = 0x7f070356;
		@DimenRes
		public static final int y353 = 0x7f070357;
		@DimenRes
		public static final int y354 = 0x7f070358;
		@DimenRes
		public static final int y355 = 0x7f070359;
		@DimenRes
		public static final int y356 = 0x7f07035a;
		@DimenRes
		public static final int y357 = 0x7f07035b;
		@DimenRes
		public static final int y358 = 0x7f07035c;
		@DimenRes
		public static final int y359 = 0x7f07035d;
		@DimenRes
		public static final int y36 = 0x7f07035e;
		@DimenRes
		public static final int y360 = 0x7f07035f;
		@DimenRes
		public static final int y361 = 0x7f070360;
		@DimenRes
		public static final int y362 = 0x7f070361;
		@DimenRes
		public static final int y363 = 0x7f070362;
		@DimenRes
		public static final int y364 = 0x7f070363;
		@DimenRes
		public static final int y365 = 0x7f070364;
		@DimenRes
		public static final int y366 = 0x7f070365;
		@DimenRes
		public static final int y367 = 0x7f070366;
		@DimenRes
		public static final int y368 = 0x7f070367;
		@DimenRes
		public static final int y369 = 0x7f070368;
		@DimenRes
		public static final int y37 = 0x7f070369;
		@DimenRes
		public static final int y370 = 0x7f07036a;
		@DimenRes
		public static final int y371 = 0x7f07036b;
		@DimenRes
		public static final int y372 = 0x7f07036c;
		@DimenRes
		public static final int y373 = 0x7f07036d;
		@DimenRes
		public static final int y374 = 0x7f07036e;
		@DimenRes
		public static final int y375 = 0x7f07036f;
		@DimenRes
		public static final int y376 = 0x7f070370;
		@DimenRes
		public static final int y377 = 0x7f070371;
		@DimenRes
		public static final int y378 = 0x7f070372;
		@DimenRes
		public static final int y379 = 0x7f070373;
		@DimenRes
		public static final int y38 = 0x7f070374;
		@DimenRes
		public static final int y380 = 0x7f070375;
		@DimenRes
		public static final int y381 = 0x7f070376;
		@DimenRes
		public static final int y382 = 0x7f070377;
		@DimenRes
		public static final int y383 = 0x7f070378;
		@DimenRes
		public static final int y384 = 0x7f070379;
		@DimenRes
		public static final int y385 = 0x7f07037a;
		@DimenRes
		public static final int y386 = 0x7f07037b;
		@DimenRes
		public static final int y387 = 0x7f07037c;
		@DimenRes
		public static final int y388 = 0x7f07037d;
		@DimenRes
		public static final int y389 = 0x7f07037e;
		@DimenRes
		public static final int y39 = 0x7f07037f;
		@DimenRes
		public static final int y390 = 0x7f070380;
		@DimenRes
		public static final int y391 = 0x7f070381;
		@DimenRes
		public static final int y392 = 0x7f070382;
		@DimenRes
		public static final int y393 = 0x7f070383;
		@DimenRes
		public static final int y394 = 0x7f070384;
		@DimenRes
		public static final int y395 = 0x7f070385;
		@DimenRes
		public static final int y396 = 0x7f070386;
		@DimenRes
		public static final int y397 = 0x7f070387;
		@DimenRes
		public static final int y398 = 0x7f070388;
		@DimenRes
		public static final int y399 = 0x7f070389;
		/**
		 * y4 comes after y399 (0x7f070389) and takes 0x7f07038a. y40 follows at 0x7f07038b.
		 */
		@DimenRes
		public static final int y4 = 0x7f07038a;
		@DimenRes
		public static final int y40 = 0x7f07038b;
		@DimenRes
		public static final int y400 = 0x7f07038c;
		@DimenRes
		public static final int y401 = 0x7f07038d;
		@DimenRes
		public static final int y402 = 0x7f07038e;
		@DimenRes
		public static final int y403 = 0x7f07038f;
		@DimenRes
		public static final int y404 = 0x7f070390;
		@DimenRes
		public static final int y405 = 0x7f070391;
		@DimenRes
		public static final int y406 = 0x7f070392;
		@DimenRes
		public static final int y407 = 0x7f070393;
		@DimenRes
		public static final int y408 = 0x7f070394;
		@DimenRes
		public static final int y409 = 0x7f070395;
		@DimenRes
		public static final int y41 = 0x7f070396;
		@DimenRes
		public static final int y410 = 0x7f070397;
		@DimenRes
		public static final int y411 = 0x7f070398;
		@DimenRes
		public static final int y412 = 0x7f070399;
		@DimenRes
		public static final int y413 = 0x7f07039a;
		@DimenRes
		public static final int y414 = 0x7f07039b;
		@DimenRes
		public static final int y415 = 0x7f07039c;
		@DimenRes
		public static final int y416 = 0x7f07039d;
		@DimenRes
		public static final int y417 = 0x7f07039e;
		@DimenRes
		public static final int y418 = 0x7f07039f;
		@DimenRes
		public static final int y419 = 0x7f0703a0;
		@DimenRes
		public static final int y42 = 0x7f0703a1;
		@DimenRes
		public static final int y420 = 0x7f0703a2;
		@DimenRes
		public static final int y421 = 0x7f0703a3;
		@DimenRes
		public static final int y422 = 0x7f0703a4;
		@DimenRes
		public static final int y423 = 0x7f0703a5;
		@DimenRes
		public static final int y424 = 0x7f0703a6;
		@DimenRes
		public static final int y425 = 0x7f0703a7;
		@DimenRes
		public static final int y426 = 0x7f0703a8;
		@DimenRes
		public static final int y427 = 0x7f0703a9;
		@DimenRes
		public static final int y428 = 0x7f0703aa;
		@DimenRes
		public static final int y429 = 0x7f0703ab;
		@DimenRes
		public static final int y43 = 0x7f0703ac;
		@DimenRes
		public static final int y430 = 0x7f0703ad;
		@DimenRes
		public static final int y431 = 0x7f0703ae;
		@DimenRes
		public static final int y432 = 0x7f0703af;
		@DimenRes
		public static final int y433 = 0x7f0703b0;
		@DimenRes
		public static final int y434 = 0x7f0703b1;
		@DimenRes
		public static final int y435 = 0x7f0703b2;
		@DimenRes
		public static final int y436 = 0x7f0703b3;
		@DimenRes
		public static final int y437 = 0x7f0703b4;
		@DimenRes
		public static final int y438 = 0x7f0703b5;
		@DimenRes
		public static final int y439 = 0x7f0703b6;
		@DimenRes
		public static final int y44 = 0x7f0703b7;
		@DimenRes
		public static final int y440 = 0x7f0703b8;
		@DimenRes
		public static final int y441 = 0x7f0703b9;
		@DimenRes
		public static final int y442 = 0x7f0703ba;
		@DimenRes
		public static final int y443 = 0x7f0703bb;
		@DimenRes
		public static final int y444 = 0x7f0703bc;
		@DimenRes
		public static final int y445 = 0x7f0703bd;
		@DimenRes
		public static final int y446 = 0x7f0703be;
		@DimenRes
		public static final int y447 = 0x7f0703bf;
		@DimenRes
		public static final int y448 = 0x7f0703c0;
		@DimenRes
		public static final int y449 = 0x7f0703c1;
		@DimenRes
		public static final int y45 = 0x7f0703c2;
		@DimenRes
		public static final int y450 = 0x7f0703c3;
		@DimenRes
		public static final int y451 = 0x7f0703c4;
		@DimenRes
		public static final int y452 = 0x7f0703c5;
		@DimenRes
		public static final int y453 = 0x7f0703c6;
		@DimenRes
		public static final int y454 = 0x7f0703c7;
		@DimenRes
		public static final int y455 = 0x7f0703c8;
		/**
		 * Last entry. y456 is 0x7f0703c9, which is 0x183 (387) entries above y107 at 0x7f070246,
		 * one per field in between. A field added after it in name order would take 0x7f0703ca.
		 */
		@DimenRes
		public static final int y456 = 0x7f0703c9;
	}

}
